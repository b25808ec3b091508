/*
 * Shows a book's monthly total budget and its category budgets, and lets the user set either
 * through one input dialog. initView sets the book on MyBudgetViewModel before calling
 * loadBudgets. The monthBudget LiveData fills the totalBudget row with the same show extension the
 * adapter uses for each row. A row tap opens the dialog with that row's category, and the
 * set-budget button opens it with "" for the month's total.
 */
package com.jallenia.calendar.ui.billdetail.activity

import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.ActivityMyBudgetBinding
import com.jallenia.calendar.databinding.DialogMyBudgetByMonthBinding
import com.jallenia.calendar.ui.billdetail.adapter.MyBudgetAdapter
import com.jallenia.calendar.ui.billdetail.adapter.show
import com.jallenia.calendar.ui.billdetail.viewmodel.MyBudgetViewModel
import unnamed.BudgetConfirmListener
import unnamed.BudgetProgressUpdater

/** The month's budget and the category budgets of a book (extra books_type). */
class MyBudgetActivity : BaseActivity<MyBudgetViewModel, ActivityMyBudgetBinding>() {
    /**
     * A row whose categoryName is empty stands for the month's total, both in show and in the
     * dialog opened here.
     */
    private val adapter = MyBudgetAdapter { showBudgetDialog(it.categoryName) }

    override fun getLayoutId(): Int = R.layout.activity_my_budget

    override fun initView() {
        mViewModel.booksType = intent.getSerializableExtra("books_type") as? BooksType ?: BooksType.PERSONAL
        mDataBinding.rvBudget.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvBudget.adapter = adapter
        mDataBinding.tvSetBudget.setOnClickListener { showBudgetDialog("") }
        mViewModel.loadBudgets()
    }

    override fun initDataObserver() {
        mViewModel.monthBudget.observe(this) {
            mDataBinding.totalBudget.show(it)
            // The progress update is posted to the bar's queue, so it runs after this observer
            // returns, with the same budget just shown.
            mDataBinding.totalBudget.progressBar.post(BudgetProgressUpdater(0, mDataBinding.totalBudget, it))
        }
        mViewModel.budgets.observe(this) { adapter.setList(it) }
    }

    /** The dialog that sets the budget of a category ("" for the month's total). */
    private fun showBudgetDialog(categoryName: String) {
        val binding = DialogMyBudgetByMonthBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        // Text that isn't a number, such as "" or "12a", shows a toast and saves nothing; "12.5"
        // passes to setBudget just as typed.
        val sure = { text: String ->
            if (text.toBigDecimalOrNull() == null) ToastUtil.showShort("请输入预算金额")
            else mViewModel.setBudget(categoryName, text)
        }
        binding.btnSure.setOnClickListener(BudgetConfirmListener(dialog, sure, binding))
        dialog.show()
    }
}
