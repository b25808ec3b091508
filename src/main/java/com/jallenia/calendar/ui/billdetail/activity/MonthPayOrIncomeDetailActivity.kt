/*
 * Lists one month's expense or income records of a book, with a title that gives the month's
 * total. initView turns the extras into queryMonth, queryType and queryBooks, sets up the two tabs
 * and the record list, and asks the view model to load. initDataObserver then writes the view
 * model's total into the title and hands its records, each a category or day paired with an
 * amount, to RowAdapter. The query fields are public @JvmField, so code outside this class can
 * reach them.
 */
package com.jallenia.calendar.ui.billdetail.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.ActivityMonthPayOrIncomeDetailBinding
import com.jallenia.calendar.ui.billdetail.viewmodel.PayOrIncomeDetailActivityViewModel
import com.jallenia.calendar.ui.common.adapter.TabCellAdapter
import unnamed.ActivityClickListener
import java.util.Calendar

/**
 * A month's expenses (extra type "1") or income ("2") of a book (books_type), by category or by
 * day (the tabs); extras year and month, this month when absent.
 */
class MonthPayOrIncomeDetailActivity : AdBaseActivity<PayOrIncomeDetailActivityViewModel, ActivityMonthPayOrIncomeDetailBinding>() {
    @JvmField
    var tabAdapter: TabCellAdapter? = null
    /** The month shown ("yyyy-MM"), the type and the book. */
    @JvmField
    var queryMonth = ""
    @JvmField
    var queryType = "1"
    @JvmField
    var queryBooks = BooksType.PERSONAL
    private val recordAdapter = RowAdapter()

    override fun getLayoutId(): Int = R.layout.activity_month_pay_or_income_detail

    override fun initView() {
        val now = Calendar.getInstance()
        val year = intent.getStringExtra("year") ?: now.get(Calendar.YEAR).toString()
        // A month extra that is missing or not a number falls back to the current month;
        // Calendar.MONTH counts from 0, hence the + 1.
        val month = intent.getStringExtra("month")?.toIntOrNull() ?: (now.get(Calendar.MONTH) + 1)
        // %02d pads the month, so month 3 becomes "03" and month 11 stays "11"; the year string
        // goes in unchanged.
        queryMonth = "%s-%02d".format(year, month)
        queryType = intent.getStringExtra("type") ?: "1"
        queryBooks = intent.getSerializableExtra("books_type") as? BooksType ?: BooksType.PERSONAL
        mDataBinding.rvTabs.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        tabAdapter = TabCellAdapter(listOf("按分类", "按日期")).also { mDataBinding.rvTabs.adapter = it }
        tabAdapter!!.setOnItemClickListener(ActivityClickListener(this, 1))
        mDataBinding.rvRecords.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvRecords.adapter = recordAdapter
        // The load uses the three fields set just above, so they must be filled before this call.
        mViewModel.loadRecords(queryMonth, queryType, queryBooks)
    }

    override fun initDataObserver() {
        // Splits the queryMonth built in initView into its two parts; month.toInt() drops the
        // padding, so "07" shows as 7 in the title.
        val (year, month) = queryMonth.split("-")
        mViewModel.total.observe(this) {
            // Only type "2" reads as income; any other type, the default "1" included, shows as
            // expense.
            mDataBinding.tvTitle.text = "${year}年${month.toInt()}月 总${if (queryType == "2") "收入" else "支出"} $it"
        }
        mViewModel.records.observe(this) { recordAdapter.setList(it) }
    }

    /** A row: a category or a day, and its amount. */
    class RowAdapter : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.item_income_and_pay_details) {
        override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
            holder.setText(R.id.tvRecord, "${item.first}  ${item.second}")
        }
    }
}
