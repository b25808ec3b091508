/*
 * Renders view-type-1 cells holding a ProgressModel. It sets the ranking title, then inflates one
 * row per cell into a LinearLayout, so the whole ranking sits inside a single recycler item.
 */
package com.jallenia.calendar.ui.common.adapter.provider

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.common.adapter.CommonCellModel

/**
 * A ranking: its title and one row per entry with icon, title, amount and share.
 */
class ProgressProvider : BaseItemProvider<CommonCellModel>() {
    override val layoutId: Int = R.layout.item_progress_provider

    override val itemViewType: Int = 1

    override fun convert(helper: BaseViewHolder, item: CommonCellModel) {
        // Both model.data and moreViewData are drawn in full, data first. showMoreLayout and
        // loadStatus are not read here.
        val model = item.data as ProgressModel
        helper.setText(R.id.tv_progress_title, model.title)
        val rows = helper.getView<LinearLayout>(R.id.ll_progress_rows)
        // Clearing first keeps a recycled holder from stacking rows left over from its earlier
        // item.
        rows.removeAllViews()
        (model.data + model.moreViewData).forEach { cell ->
            val row = LayoutInflater.from(rows.context).inflate(R.layout.item_progress_cell, rows, false)
            row.findViewById<ImageView>(R.id.iv_progress_icon).setImageResource(cell.pieIcon)
            row.findViewById<TextView>(R.id.tv_progress_name).text = cell.title
            row.findViewById<TextView>(R.id.tv_progress_amount).text = cell.amount
            // The share goes straight into the bar, so a share of 35 fills 35 of the bar's max,
            // which is 100 by default.
            row.findViewById<ProgressBar>(R.id.pb_progress).progress = cell.progress
            rows.addView(row)
        }
    }
}
