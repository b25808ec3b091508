/*
 * Shows each ledger of the home popup by its name. This adapter extends the BaseQuickAdapter
 * bundled in DoraemonKit's brvah package, not the com.chad.library one used by the other adapters.
 */
package com.jallenia.calendar.ui.billdetail.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.didichuxing.doraemonkit.widget.brvah.BaseQuickAdapter
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.billdetail.view.HomeLedgerBean

/** The ledgers of the home ledger popup, by name. */
class HomeLedgerPopupWindowAdapter : BaseQuickAdapter<HomeLedgerBean, BaseViewHolder>(R.layout.item_home_ledger_popup) {
    override fun convert(holder: BaseViewHolder, item: HomeLedgerBean) {
        holder.setText(R.id.tv_ledger_name, item.name)
    }
}
