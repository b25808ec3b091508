/*
 * Binds each month of a year to one line of expense, income and balance, and gives each row a
 * MultiClickListener2 with code 1, this adapter and that month. year and booksType are public
 * @JvmField vars, so the owner can change them in place.
 */
package com.jallenia.calendar.ui.billdetail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.bean.BillDataMonthOfYearBean
import unnamed.MultiClickListener2

/** The months of the my-bill list; [year] is the year shown, which a month row opens. */
class MyBillAdapter(
    @JvmField var year: String,
    @JvmField var booksType: BooksType
) : BaseQuickAdapter<BillDataMonthOfYearBean, BaseViewHolder>(R.layout.item_income_and_pay_details) {
    override fun convert(holder: BaseViewHolder, item: BillDataMonthOfYearBean) {
        holder.setText(R.id.tvRecord, "${item.month}月  支出 ${item.pay}  收入 ${item.income}  结余 ${item.balance}")
        holder.itemView.setOnClickListener(MultiClickListener2(1, this, item))
    }
}
