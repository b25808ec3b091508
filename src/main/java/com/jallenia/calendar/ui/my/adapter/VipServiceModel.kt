package com.jallenia.calendar.ui.my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R

/** One privilege of the membership. */
data class VipServiceModel(val name: String)

/** The privileges listed on the VIP page. */
class VipServiceAdapter : BaseQuickAdapter<VipServiceModel, BaseViewHolder>(R.layout.item_vip_combo) {
    /**
     * Reuses the item_vip_combo row; only its tvName is filled, with the privilege's name.
     */
    override fun convert(holder: BaseViewHolder, item: VipServiceModel) {
        holder.setText(R.id.tvName, item.name)
    }
}
