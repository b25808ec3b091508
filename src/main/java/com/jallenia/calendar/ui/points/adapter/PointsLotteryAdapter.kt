/*
 * Lists the draws of the points page by name only, reusing the VIP combo row layout. The type
 * field is not shown.
 */
package com.jallenia.calendar.ui.points.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R

/** A draw of the points page: 0 turntable, 1 lotto, 2 points treasure. */
data class PointsLotteryItemModel(val type: Int, val name: String)

class PointsLotteryAdapter : BaseQuickAdapter<PointsLotteryItemModel, BaseViewHolder>(R.layout.item_vip_combo) {
    override fun convert(holder: BaseViewHolder, item: PointsLotteryItemModel) {
        holder.setText(R.id.tvName, item.name)
    }
}
