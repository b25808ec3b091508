/*
 * Binds rows whose data is a FamilyCustomerRecordBean as one line of date, category and amount,
 * two spaces apart.
 */
package com.jallenia.calendar.ui.billdetail.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R
import com.jallenia.calendar.data.bean.FamilyCustomerRecordBean

/** The rows of the income and expense details. */
class IncomeAndPayDetailsAdapter : BaseQuickAdapter<IncomeAndPayDetailsModel, BaseViewHolder>(R.layout.item_income_and_pay_details) {
    override fun convert(holder: BaseViewHolder, item: IncomeAndPayDetailsModel) {
        // Null or any other data type returns early and leaves the row's text untouched.
        val record = item.data as? FamilyCustomerRecordBean ?: return
        holder.itemView.findViewById<TextView>(R.id.tvRecord).text = "${record.date}  ${record.categoryName}  ${record.amount}"
    }
}
