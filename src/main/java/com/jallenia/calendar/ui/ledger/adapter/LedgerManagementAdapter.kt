/*
 * Renders each LedgerBean as its name, with a background colour picked from
 * LedgerThemeColorAdapter.THEME_COLORS by the ledger's themeId.
 */
package com.jallenia.calendar.ui.ledger.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R
import com.jallenia.calendar.data.bean.LedgerBean

/** The rows of the ledger list: the name on the ledger's theme colour. */
class LedgerManagementAdapter : BaseQuickAdapter<LedgerBean, BaseViewHolder>(R.layout.item_ledger_management) {
    override fun convert(holder: BaseViewHolder, item: LedgerBean) {
        holder.setText(R.id.tv_ledger_name, item.name)
        val colors = LedgerThemeColorAdapter.THEME_COLORS
        // coerceIn keeps a bad themeId inside the list: -1 paints the first colour and 9 paints
        // the last, instead of throwing an index error.
        holder.getView<View>(R.id.tv_ledger_name).setBackgroundColor(Color.parseColor(colors[item.themeId.coerceIn(0, colors.size - 1)]))
    }
}
