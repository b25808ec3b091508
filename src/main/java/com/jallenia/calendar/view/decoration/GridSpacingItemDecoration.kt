/*
 * Sets per-cell offsets so a grid has equal spacing at its outer edges and between cells; only the
 * first row gets a top offset.
 */
package com.jallenia.calendar.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal spacing around and between the cells of a grid with spanCount columns.
 */
class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // For example, with spanCount 3 and spacing 30, the columns get left/right (30,10),
        // (20,20) and (10,30), so every gap is 30.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        if (position < spanCount) outRect.top = spacing
        outRect.bottom = spacing
    }
}
