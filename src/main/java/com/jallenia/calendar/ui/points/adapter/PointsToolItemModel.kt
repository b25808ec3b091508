package com.jallenia.calendar.ui.points.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R

/** A small tool of the points page: 0 bookkeeping, 1 loan calculator, 2 currency conversion. */
data class PointsToolItemModel(val type: Int, val name: String)

/**
 * Reuses the item_vip_combo row, filling only tvName.
 */
class PointsToolAdapter : BaseQuickAdapter<PointsToolItemModel, BaseViewHolder>(R.layout.item_vip_combo) {
    override fun convert(holder: BaseViewHolder, item: PointsToolItemModel) {
        holder.setText(R.id.tvName, item.name)
    }
}
