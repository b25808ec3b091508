/*
 * Binds each RecentBillData to one line of text with year, month, expense and income. It gives
 * every row a click listener built from action 1, this adapter and the item.
 */
package com.jallenia.calendar.ui.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.common.adapter.provider.RecentBillData
import unnamed.MultiActionClickListener2

/** The recent months of a book, each with what was spent and earned. */
class RecentBillAdapter : BaseQuickAdapter<RecentBillData, BaseViewHolder>(R.layout.item_income_and_pay_details) {
    override fun convert(holder: BaseViewHolder, item: RecentBillData) {
        holder.setText(R.id.tvRecord, "${item.year}年${item.month}月  支出 ${item.pay}  收入 ${item.income}")
        holder.itemView.setOnClickListener(MultiActionClickListener2(1, this, item))
    }
}
