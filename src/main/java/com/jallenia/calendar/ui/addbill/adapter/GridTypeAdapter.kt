package com.jallenia.calendar.ui.addbill.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R

/** The bill-type grid: in [GridTypeAdapterMode.NORMAL] the picked type is marked, in DELETE each type has a delete mark. */
class GridTypeAdapter(private val mode: GridTypeAdapterMode) : BaseQuickAdapter<TypeBean, BaseViewHolder>(R.layout.item_grid_type) {
    override fun convert(holder: BaseViewHolder, item: TypeBean) {
        holder.setText(R.id.tv_type_name, item.data.name.orEmpty())
        // The first color marks the picked cell and white marks the rest. Both are set every time,
        // since a recycled holder may carry the other one.
        holder.getView<View>(R.id.tv_type_name).setBackgroundColor(Color.parseColor(if (item.isSelected) "#FFF5A623" else "#FFFFFFFF"))
        holder.getView<View>(R.id.tv_type_delete).visibility = if (mode == GridTypeAdapterMode.DELETE) View.VISIBLE else View.GONE
    }
}
