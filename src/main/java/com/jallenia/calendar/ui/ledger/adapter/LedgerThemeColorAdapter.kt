/*
 * Shows the THEME_COLORS strings as swatches and tracks the tapped one by its position; the
 * settings screen presets selectedTheme from the ledger and reads it back on Save.
 */
package com.jallenia.calendar.ui.ledger.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R

/** The theme colours a ledger can take; a tap picks one ([selectedTheme], its index). */
class LedgerThemeColorAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ledger_theme_color, THEME_COLORS.toMutableList()) {
    /**
     * This is an index into THEME_COLORS; LedgerSettingActivity sends it to save as the ledger's
     * themeId.
     */
    @JvmField
    var selectedTheme: Int = 0

    init {
        setOnItemClickListener(OnItemClickListener { _, _, position ->
            selectedTheme = position
            // Rebinds every row, so the old swatch loses its tick and the new one gets it.
            notifyDataSetChanged()
        })
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<View>(R.id.view_color).setBackgroundColor(Color.parseColor(item))
        // Rows that are not selected get empty text, which clears a tick left on a recycled
        // holder.
        holder.setText(R.id.view_color, if (holder.bindingAdapterPosition == selectedTheme) "✓" else "")
    }

    companion object {
        @JvmField
        val THEME_COLORS = listOf("#FFF5A623", "#FF4A90E2", "#FF50C878", "#FFE94B6A", "#FF9B59B6")
    }
}
