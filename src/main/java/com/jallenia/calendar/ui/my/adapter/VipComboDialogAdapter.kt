package com.jallenia.calendar.ui.my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R

/** A VIP combo of the app's API: its id, name and price in yuan. */
data class VipComboModel(val id: String, val name: String, val price: String)

/** The combos of the VIP offer; the selected one is marked. */
open class VipComboDialogAdapter : BaseQuickAdapter<VipComboModel, BaseViewHolder>(R.layout.item_vip_combo) {
    /**
     * Exposed as a field so click listeners can move it; starts on the first combo.
     */
    @JvmField
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: VipComboModel) {
        // The position is found through equals, so of two equal combos only the first can be
        // marked.
        val mark = if (data.indexOf(item) == selectedPosition) "● " else "○ "
        holder.setText(R.id.tvName, mark + item.name + "  ¥" + item.price)
    }
}
