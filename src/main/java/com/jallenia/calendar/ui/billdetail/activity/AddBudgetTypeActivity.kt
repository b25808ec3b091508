package com.jallenia.calendar.ui.billdetail.activity

import com.jallenia.base.base.BaseActivity
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.ActivityAddBudgetTypeBinding
import com.jallenia.calendar.ui.billdetail.viewmodel.MyBudgetViewModel
import unnamed.ClickHandler

/** Adds this month's budget of a category to a book (extra books_type). */
class AddBudgetTypeActivity : BaseActivity<MyBudgetViewModel, ActivityAddBudgetTypeBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_add_budget_type

    override fun initView() {
        // A missing extra, or one of another type, falls back to the personal book.
        mViewModel.booksType = intent.getSerializableExtra("books_type") as? BooksType ?: BooksType.PERSONAL
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.tvSave.setOnClickListener(ClickHandler(this, 0))
    }

    override fun initDataObserver() {
        // setBudget reloads the budgets once the server has kept the new one.
        mViewModel.budgets.observe(this) { finish() }
    }

    companion object {
        /** Save: sends the category's budget, unless a field is empty or the amount is no number. */
        @JvmStatic
        fun saveBudget(activity: AddBudgetTypeActivity) {
            // The category is trimmed, so text of only spaces counts as empty.
            val category = activity.mDataBinding.etCategory.text.toString().trim()
            val amount = activity.mDataBinding.etAmount.text.toString()
            when {
                category.isEmpty() -> ToastUtil.showShort("请输入预算类别")
                // The amount is not trimmed, so "12.50" passes while "", "12a" and " 12" are
                // rejected.
                amount.toBigDecimalOrNull() == null -> ToastUtil.showShort("请输入预算金额")
                else -> activity.mViewModel.setBudget(category, amount)
            }
        }
    }
}
