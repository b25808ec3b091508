/*
 * Renders cells of view type 2 from a MyBudgetBean, or from no data. Every row gets a click
 * listener built from action 0, this provider and the cell.
 */
package com.jallenia.calendar.ui.common.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.billdetail.viewmodel.MyBudgetBean
import com.jallenia.calendar.ui.common.adapter.CommonCellModel
import unnamed.ActionClickListener
import unnamed.CellItemProvider

/** The month's budget cell (type 2): the budget and what is left of it. */
class BudgetProvider : BaseItemProvider<CommonCellModel>(), CellItemProvider {
    override val layoutId: Int = R.layout.item_income_and_pay_details

    override val itemViewType: Int = 2

    override fun convert(helper: BaseViewHolder, item: CommonCellModel) {
        val budget = item.data as? MyBudgetBean
        // The safe cast makes both null and any other data show "预算 未设置". A budget shows its
        // amount and monthOfSurplus, e.g. "预算 3000  剩余 1200".
        helper.setText(R.id.tvRecord, if (budget == null) "预算 未设置" else "预算 ${budget.budget}  剩余 ${budget.monthOfSurplus}")
        helper.itemView.setOnClickListener(ActionClickListener(0, this, item))
    }
}
