/*
 * Shows the categories of one month's expense or income for a book as a numbered list. initView
 * sets the book on RecordViewModel, titles the page from the month and type extras, and asks for
 * the ranking of that year, month and type. The observer maps each ranking entry onto a
 * FamilyCustomerRecordBean so that IncomeAndPayDetailsAdapter can show it.
 */
package com.jallenia.calendar.ui.billdetail.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.ActivityPayOrIncomeRankingBinding
import com.jallenia.calendar.ui.billdetail.adapter.IncomeAndPayDetailsAdapter
import com.jallenia.calendar.ui.billdetail.adapter.IncomeAndPayDetailsModel
import com.jallenia.calendar.data.bean.FamilyCustomerRecordBean
import com.jallenia.calendar.ui.billdetail.viewmodel.RecordViewModel

/** The categories of a month's expense (extra type "1") or income ("2") of a book, the largest first. */
class PayOrIncomeRankingActivity : BaseActivity<RecordViewModel, ActivityPayOrIncomeRankingBinding>() {
    private val adapter = IncomeAndPayDetailsAdapter()

    override fun getLayoutId(): Int = R.layout.activity_pay_or_income_ranking

    override fun initView() {
        mViewModel.booksType = intent.getSerializableExtra("books_type") as? BooksType ?: BooksType.PERSONAL
        val type = intent.getStringExtra("type") ?: "1"
        val month = intent.getStringExtra("month").orEmpty()
        // Only type "1" reads as expense; any other value titles the page as income.
        mDataBinding.tvTitle.text = "${month}月" + if (type == "1") "支出排行" else "收入排行"
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.rvRanking.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvRanking.adapter = adapter
        // Absent year or month extras become "" and are passed on as they are.
        mViewModel.loadRanking(intent.getStringExtra("year").orEmpty(), month, type)
    }

    override fun initDataObserver() {
        // Each entry's place and record count go into the date field, which the adapter prints
        // first. So the second entry with 4 records reads "2. 4笔", followed by its category and
        // amount, in the list's own order.
        mViewModel.ranking.observe(this) { list ->
            adapter.setList(list.mapIndexed { i, it ->
                IncomeAndPayDetailsModel(FamilyCustomerRecordBean(categoryName = it.categoryName, amount = it.amount, date = "${i + 1}. ${it.count}笔"))
            })
        }
    }
}
