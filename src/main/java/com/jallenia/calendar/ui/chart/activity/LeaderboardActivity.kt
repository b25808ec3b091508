/*
 * Reads the ranking's year, month, type and book type from the intent, titles the screen with the
 * year, month and 收入 or 支出, and fills RecordAdapter from the view model's ranking. The values are
 * set on the ChartActivityViewModel before loadRanking, so the request uses them. RecordAdapter is
 * shared with ChartActivity and ChartFragment for their ranking lists.
 */
package com.jallenia.calendar.ui.chart.activity

import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.ActivityLeaderboardBinding
import com.jallenia.calendar.ui.chart.viewmodel.ChartActivityViewModel
import com.jallenia.calendar.ui.common.adapter.ProgressCellModel
import unnamed.ActivityClickListener

/** The category ranking of a month (extras year, month, type "1" expense / "2" income, books_type). */
class LeaderboardActivity : AdBaseActivity<ChartActivityViewModel, ActivityLeaderboardBinding>() {
    @JvmField
    var booksType = BooksType.PERSONAL
    val recordAdapter = RecordAdapter()

    override fun getLayoutId(): Int = R.layout.activity_leaderboard

    override fun initView() {
        booksType = intent.getSerializableExtra("books_type") as? BooksType ?: BooksType.PERSONAL
        mViewModel.booksType = booksType
        // A missing type defaults to "1", and any type other than "2" is titled 支出.
        mViewModel.type = intent.getStringExtra("type") ?: "1"
        // Without these extras, the year falls back to the view model's year and the month falls
        // back to "1".
        val year = intent.getStringExtra("year") ?: mViewModel.year
        val month = intent.getStringExtra("month") ?: "1"
        mDataBinding.tvTitle.text = "${year}年${month}月${if (mViewModel.type == "2") "收入" else "支出"}排行榜"
        mDataBinding.rvRecords.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvRecords.adapter = recordAdapter
        recordAdapter.setOnItemClickListener(ActivityClickListener(this, 0))
        mViewModel.loadRanking(year, month)
    }

    override fun initDataObserver() {
        mViewModel.ranking.observe(this) { recordAdapter.setList(it) }
    }

    /** A ranking row: icon, category with its share, amount and a bar of the share. */
    class RecordAdapter : BaseQuickAdapter<ProgressCellModel, BaseViewHolder>(R.layout.item_progress_cell) {
        /**
         * convert only binds the fields each ProgressCellModel already carries: the icon resource,
         * title, amount text and bar progress.
         */
        override fun convert(holder: BaseViewHolder, item: ProgressCellModel) {
            holder.getView<ImageView>(R.id.iv_progress_icon).setImageResource(item.pieIcon)
            holder.setText(R.id.tv_progress_name, item.title)
            holder.setText(R.id.tv_progress_amount, item.amount)
            holder.getView<ProgressBar>(R.id.pb_progress).progress = item.progress
        }
    }
}
