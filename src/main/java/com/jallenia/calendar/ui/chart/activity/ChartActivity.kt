/*
 * Wires the month tabs, the ranking list and the leaderboard button to a ChartActivityViewModel,
 * which holds the book type, year, type and selected month. initView sets the book type from the
 * intent before it selects the current month, so the first load uses the right book. The observers
 * then mark the selected tab, show the total and list the top rows.
 */
package com.jallenia.calendar.ui.chart.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.ActivityChartBinding
import com.jallenia.calendar.ui.chart.viewmodel.ChartActivityViewModel
import com.jallenia.calendar.ui.common.adapter.TabCellAdapter
import java.util.Calendar
import unnamed.BillActivityCallbacks
import unnamed.MultiActionClickListener3

/**
 * The expense chart of a book (extra books_type) by month of this year: the month's total and its
 * three largest categories; 排行榜 opens the month's full ranking.
 */
class ChartActivity : AdBaseActivity<ChartActivityViewModel, ActivityChartBinding>() {
    /**
     * Twelve labels from 1月 to 12月, where position 0 is January, the same zero-based index that
     * Calendar.MONTH gives.
     */
    val monthAdapter = TabCellAdapter((1..12).map { "${it}月" })
    private val rankingAdapter = LeaderboardActivity.RecordAdapter()

    override fun getLayoutId(): Int = R.layout.activity_chart

    override fun initView() {
        mViewModel.booksType = intent.getSerializableExtra("books_type") as? BooksType ?: BooksType.PERSONAL
        mDataBinding.rvMonths.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDataBinding.rvMonths.adapter = monthAdapter
        monthAdapter.setOnItemClickListener(BillActivityCallbacks(this))
        mDataBinding.ivBack.setOnClickListener(MultiActionClickListener3(this, 0))
        mDataBinding.rvRanking.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvRanking.adapter = rankingAdapter
        mDataBinding.tvLeaderboard.setOnClickListener {
            // selectedMonth is zero-based, so one is added for the extra: position 4 sends month
            // "5", and with no selection yet it sends "1".
            startActivity(Intent(this, LeaderboardActivity::class.java)
                .putExtra("year", mViewModel.year).putExtra("month", "${(mViewModel.selectedMonth.value ?: 0) + 1}")
                .putExtra("type", mViewModel.type).putExtra("books_type", mViewModel.booksType))
        }
        mViewModel.onItemSelected(Calendar.getInstance().get(Calendar.MONTH))
    }

    override fun initDataObserver() {
        mViewModel.selectedMonth.observe(this) {
            monthAdapter.selectedPosition = it
            monthAdapter.notifyDataSetChanged()
        }
        mViewModel.total.observe(this) { mDataBinding.tvTotal.text = "总支出 $it" }
        // Only the first three ranking rows are shown here, while the leaderboard lists them all.
        mViewModel.ranking.observe(this) { rankingAdapter.setList(it.take(3)) }
    }
}
