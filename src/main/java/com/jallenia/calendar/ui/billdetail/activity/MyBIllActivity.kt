/*
 * Lists the months of one book's year with their totals, starting with the current year. initView
 * takes the book from the extras, builds MyBillAdapter with the same year and book it asks
 * MyBillViewModel to load, and each post of the bills LiveData refills the adapter. Tapping the
 * year title opens a year-only picker whose result goes to BillActivityCallbacks with this
 * activity. booksType and billAdapter are public @JvmField, so code outside the class reaches
 * them.
 */
package com.jallenia.calendar.ui.billdetail.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.ActivityMyBillBinding
import com.jallenia.calendar.ui.billdetail.adapter.MyBillAdapter
import com.jallenia.calendar.ui.billdetail.viewmodel.MyBillViewModel
import java.util.Calendar
import unnamed.BillActivityCallbacks

/** My bills: the months of a year (this one at first) of a book (extra books_type) with their totals. */
class MyBIllActivity : AdBaseActivity<MyBillViewModel, ActivityMyBillBinding>() {
    @JvmField
    var booksType = BooksType.PERSONAL
    @JvmField
    var billAdapter: MyBillAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_my_bill

    override fun initView() {
        booksType = intent.getSerializableExtra("books_type") as? BooksType ?: BooksType.PERSONAL
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        mDataBinding.yearText.text = year + "年"
        mDataBinding.rvBill.layoutManager = LinearLayoutManager(this)
        billAdapter = MyBillAdapter(year, booksType).also { mDataBinding.rvBill.adapter = it }
        mViewModel.loadBills(year, booksType)
        mDataBinding.yearText.setOnClickListener { showYearPicker() }
    }

    override fun initDataObserver() {
        mViewModel.bills.observe(this) { billAdapter?.setList(it) }
    }

    /** The year picker of the title; the year confirmed is shown ([BillActivityCallbacks]). */
    private fun showYearPicker() {
        val builder = TimePickerBuilder(this, BillActivityCallbacks(this))
        // Only the first of the picker's six columns, the year, is shown, so only a year can be
        // picked.
        builder.options.shownColumns = booleanArrayOf(true, false, false, false, false, false)
        // Dialog mode shows the picker as a dialog instead of attaching it to the bottom of the
        // activity.
        builder.options.dialogMode = true
        builder.build().show()
    }
}
