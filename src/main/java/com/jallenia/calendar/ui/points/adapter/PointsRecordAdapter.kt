package com.jallenia.calendar.ui.points.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R

/** A row of a points list: what it is and its value. */
data class PointsRecordModel(val title: String, val value: String)

/**
 * Fills both cells from the model as given; values are already formatted.
 */
class PointsRecordAdapter : BaseQuickAdapter<PointsRecordModel, BaseViewHolder>(R.layout.item_record_row) {
    override fun convert(holder: BaseViewHolder, item: PointsRecordModel) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvValue, item.value)
    }
}
