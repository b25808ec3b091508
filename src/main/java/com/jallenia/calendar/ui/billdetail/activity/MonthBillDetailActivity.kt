/*
 * Shows one month's expense, income and balance out of a year's list of months passed in by the
 * caller, and steps through that list with the previous and next buttons. initView reads the
 * extras once into the fields. show keeps index and the texts in step, and openDetails reads the
 * same index, so the detail screen opens for the month last shown. The expense and income texts
 * open MonthPayOrIncomeDetailActivity with type "1" or "2" plus the same year and book.
 */
package com.jallenia.calendar.ui.billdetail.activity

import android.content.Intent
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.bean.BillDataMonthOfYearBean
import com.jallenia.calendar.databinding.ActivityMonthBillDetailBinding

/**
 * A month of my bills (extras BillDataMonthOfYearBean, year, books_type, and data: the year's
 * months, to step to the one before or after); its expense and income open their details.
 */
class MonthBillDetailActivity : BaseActivity<BaseViewModel<Any>, ActivityMonthBillDetailBinding>() {
    private var months: List<BillDataMonthOfYearBean> = emptyList()
    private var index = 0
    private var year = ""
    private var booksType = BooksType.PERSONAL

    override fun getLayoutId(): Int = R.layout.activity_month_bill_detail

    override fun initView() {
        year = intent.getStringExtra("year") ?: ""
        booksType = intent.getSerializableExtra("books_type") as? BooksType ?: BooksType.PERSONAL
        val bean = intent.getParcelableExtra<BillDataMonthOfYearBean>("BillDataMonthOfYearBean")
        // With no "data" list the screen holds just the bean, or nothing if that is absent too;
        // every later step then finds no month and does nothing.
        months = intent.getParcelableArrayListExtra<BillDataMonthOfYearBean>("data") ?: listOfNotNull(bean)
        // A bean not found in the list (indexOf gives -1), or a null one, starts at 0, the first
        // month.
        index = months.indexOf(bean).coerceAtLeast(0)
        // the list runs from the latest month back
        mDataBinding.tvPrev.setOnClickListener { if (index < months.size - 1) show(index + 1) }
        mDataBinding.tvNext.setOnClickListener { if (index > 0) show(index - 1) }
        mDataBinding.tvPay.setOnClickListener { openDetails("1") }
        mDataBinding.tvIncome.setOnClickListener { openDetails("2") }
        show(index)
    }

    override fun initDataObserver() {}

    private fun show(i: Int) {
        // index is set before the lookup so that openDetails follows the month chosen; for an
        // empty list getOrNull returns null and the texts stay as they were.
        index = i
        val month = months.getOrNull(i) ?: return
        mDataBinding.tvMonth.text = "${year}年${month.month}月"
        mDataBinding.tvPay.text = "支出 ${month.pay}"
        mDataBinding.tvIncome.text = "收入 ${month.income}"
        mDataBinding.tvBalance.text = "结余 ${month.balance}"
    }

    private fun openDetails(type: String) {
        val month = months.getOrNull(index) ?: return
        startActivity(Intent(this, MonthPayOrIncomeDetailActivity::class.java)
            .putExtra("year", year).putExtra("month", month.month).putExtra("type", type).putExtra("books_type", booksType))
    }
}
