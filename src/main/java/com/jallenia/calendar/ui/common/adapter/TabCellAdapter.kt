/*
 * Binds each tab label and marks a row selected when its adapter position equals selectedPosition.
 * Rows only update when they are rebound.
 */
package com.jallenia.calendar.ui.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R

/** A row of tabs; the one at [selectedPosition] shows selected. */
class TabCellAdapter(tabs: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tab_cell, tabs.toMutableList()) {
    @JvmField
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvTab, item)
        // The comparison is by position, not by text, so two tabs with the same label still select
        // independently.
        holder.itemView.isSelected = holder.bindingAdapterPosition == selectedPosition
    }
}
