package com.jallenia.calendar.ui.billdetail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ItemMyBudgetBinding
import com.jallenia.calendar.ui.billdetail.viewmodel.MyBudgetBean
import unnamed.BudgetRunnable
import unnamed.MultiClickListener

/** The category budgets; [onBudgetClick] gets the budget of a row that is picked. */
class MyBudgetAdapter(@JvmField val onBudgetClick: (MyBudgetBean) -> Unit) :
    BaseQuickAdapter<MyBudgetBean, BaseViewHolder>(R.layout.item_my_budget) {

    override fun convert(holder: BaseViewHolder, item: MyBudgetBean) {
        // Binds to the recycled item view instead of inflating a new one.
        val binding = ItemMyBudgetBinding.bind(holder.itemView)
        binding.show(item)
        holder.itemView.setOnClickListener(MultiClickListener(0, this, item))
        binding.progressBar.post(BudgetRunnable(0, binding, item))
    }
}

/** Shows a budget in a row of item_my_budget (the progress is set by the caller's runnable). */
fun ItemMyBudgetBinding.show(item: MyBudgetBean) {
    // An empty category name stands for the month's total, matching the "" used by
    // MyBudgetActivity.
    tvName.text = item.categoryName.ifEmpty { "月总预算" }
    tvBudget.text = "预算 ${item.budget}"
    // toPlainString avoids exponent form, so 1E+3 shows as 1000.
    tvSurplus.text = "剩余 ${item.monthOfSurplus.toPlainString()}"
}
