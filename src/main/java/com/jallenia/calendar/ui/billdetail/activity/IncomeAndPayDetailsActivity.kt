/*
 * Lists one month's bills from IncomeAndPayDetailsViewModel. It starts with loadDetails for the
 * intent's type, category and month, ordered by date descending from page 1. The books type is
 * copied into the view model's currentBooks before that load. Each details emission replaces the
 * list and resets the date label to queryDate, so the label follows the month that was last
 * queried.
 */
package com.jallenia.calendar.ui.billdetail.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.ActivityIncomeAndPayDetailsBinding
import com.jallenia.calendar.ui.billdetail.adapter.IncomeAndPayDetailsAdapter
import com.jallenia.calendar.ui.billdetail.viewmodel.IncomeAndPayDetailsViewModel
import unnamed.ActionClickListener
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import unnamed.IncomeDetailItemClickListener
import unnamed.SortOptionClickListener
import unnamed.SortPopup
import unnamed.ViewClickHandler

/**
 * The bills of a month (extras year, month, type "1" expense / "2" income, category, books_type),
 * sorted by date or amount.
 */
class IncomeAndPayDetailsActivity : AdBaseActivity<IncomeAndPayDetailsViewModel, ActivityIncomeAndPayDetailsBinding>() {
    @JvmField
    var booksType = BooksType.PERSONAL
    @JvmField
    var sortPopup: SortPopup? = null
    @JvmField
    var popup: QMUIPopup? = null
    val detailsAdapter = IncomeAndPayDetailsAdapter()

    override fun getLayoutId(): Int = R.layout.activity_income_and_pay_details

    override fun initView() {
        booksType = intent.getSerializableExtra("books_type") as? BooksType ?: BooksType.PERSONAL
        mViewModel.currentBooks = booksType
        // Missing extras fall back to year 2026 and month 1. The month is zero-padded, so month 3
        // becomes "03".
        val date = "%d-%02d".format(intent.getIntExtra("year", 2026), intent.getIntExtra("month", 1))
        mDataBinding.tvDate.text = date
        mDataBinding.ivBack.setOnClickListener(ViewClickHandler(this, 2))
        detailsAdapter.setOnItemClickListener(IncomeDetailItemClickListener(this))
        mDataBinding.rvDetails.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvDetails.adapter = detailsAdapter
        mDataBinding.tvDate.setOnClickListener(ActionClickListener(1, mDataBinding, this))
        mDataBinding.tvSort.setOnClickListener {
            // The sort popup is built on the first tap and reused after that.
            val popup = sortPopup ?: SortPopup(this, SortOptionClickListener(this)).also { sortPopup = it }
            popup.show(mDataBinding.tvSort)
        }
        // When the extras are absent, type defaults to "1" and category to an empty string.
        mViewModel.loadDetails(intent.getStringExtra("type") ?: "1", intent.getStringExtra("category") ?: "", date, "date", "desc", 1, false)
    }

    override fun initDataObserver() {
        // queryDate replaces the label set in initView, so a month chosen later through the date
        // listener shows once its bills arrive.
        mViewModel.details.observe(this) { detailsAdapter.setList(it); mDataBinding.tvDate.text = mViewModel.queryDate }
    }
}
