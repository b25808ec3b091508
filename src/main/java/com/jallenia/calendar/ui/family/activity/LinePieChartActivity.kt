/*
 * Hosts a LinePieChartFragment for the books_type extra under a toolbar titled 统计, and the back
 * icon finishes the activity. A missing extra, or one that is not a BooksType, falls back to
 * PERSONAL.
 */
package com.jallenia.calendar.ui.family.activity

import android.view.View
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.ActivityLinePieChartBinding
import com.jallenia.calendar.ui.family.fragment.LinePieChartFragment

/**
 * The chart of the book given as books_type (a family book or the current ledger).
 */
class LinePieChartActivity : AdBaseActivity<BaseViewModel<Any>, ActivityLinePieChartBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_line_pie_chart

    override fun initView() {
        val booksType = intent.getSerializableExtra("books_type") as? BooksType ?: BooksType.PERSONAL
        mDataBinding.toolbar.ivLifetimeH.setOnClickListener { finish() }
        mDataBinding.toolbar.tvRealNameH.text = "统计"
        // The fragment is added only when fl_chart holds none. After recreation, the restored
        // fragment is kept instead of being replaced.
        if (supportFragmentManager.findFragmentById(R.id.fl_chart) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_chart, LinePieChartFragment.newInstance(booksType))
                .commitNow()
        }
    }

    /**
     * No observers are needed here, because the fragment loads and shows its own data.
     */
    override fun initDataObserver() {
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
