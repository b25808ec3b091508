/*
 * Shows each treasure prize's name and, on a second line, its points per share and remaining
 * stock. For example, needPoint 50 and stock 3 give 50积分/份  剩余3份.
 */
package com.jallenia.calendar.ui.points.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R
import com.jallenia.calendar.data.net.TreasureBean

/** A row of the points treasure list. */
class PointsTreasureListModel(val treasure: TreasureBean)

class PointsTreasureListAdapter : BaseQuickAdapter<PointsTreasureListModel, BaseViewHolder>(R.layout.item_points_treasure) {
    override fun convert(holder: BaseViewHolder, item: PointsTreasureListModel) {
        holder.setText(R.id.tvName, item.treasure.name)
        holder.setText(R.id.tvNeedPoint, "${item.treasure.needPoint}积分/份  剩余${item.treasure.stock}份")
    }
}
