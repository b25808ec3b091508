package com.jallenia.calendar.ui.my.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.extension.dp
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.ActivityTimingBookkeepingBinding
import com.jallenia.calendar.databinding.FootTimingBookkeepingLayoutBinding
import com.jallenia.calendar.ui.my.adapter.TimingBookkeepingAdapter
import com.jallenia.calendar.ui.my.viewmodel.TimingBookkeepingActivityViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import unnamed.ListItemClickRouter
import unnamed.ViewClickRouter
import unnamed.setDrawable

/**
 * Lists timing-bookkeeping entries with a fixed footer. Taps on list items and on the add button
 * go through ListItemClickRouter and ViewClickRouter, both created with this activity and 2. The
 * view model's timingList LiveData replaces the adapter contents, and loadTimingList runs on every
 * resume so the list reflects changes made on screens opened from here.
 */
class TimingBookkeepingActivity : AdBaseActivity<TimingBookkeepingActivityViewModel, ActivityTimingBookkeepingBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_timing_bookkeeping

    companion object {

        const val DEFAULT_MODE = 0

    }

    /**
     * This stays null until initView assigns it. The observer's safe call skips any list that
     * arrives earlier.
     */
    var timingAdapter: TimingBookkeepingAdapter? = null

    override fun initDataObserver() {
        mViewModel.timingList.observe(this) {
            timingAdapter?.setList(it)
        }
    }

    override fun initView() {
        mDataBinding.apply {
            // The add button is styled for the PERSONAL books type, whatever books are in use.
            btAdd.setDrawable(BooksType.PERSONAL)

            ivBack.setOnClickListener {
                finish()
            }
            timingAdapter = TimingBookkeepingAdapter()

            rvShow.apply {
                adapter = timingAdapter
                layoutManager = LinearLayoutManager(requireContext())
                // A 6dp transparent divider adds a gap between rows without a visible line.
                // showLastDivider also puts that gap after the last item, before the footer.
                val decoration = HorizontalDividerItemDecoration.Builder(this@TimingBookkeepingActivity).apply {
                    size(6.dp)
                    color(Color.TRANSPARENT)
                    showLastDivider()
                }.build()
                addItemDecoration(decoration)
            }

            // The footer is inflated without a parent and given to the adapter. This makes it show
            // after every list item and keeps it through setList calls.
            val footTimingBookkeepingLayoutBinding =
                FootTimingBookkeepingLayoutBinding.inflate(LayoutInflater.from(this@TimingBookkeepingActivity))
            timingAdapter?.apply {
                addFooterView(footTimingBookkeepingLayoutBinding.root)
                setOnItemClickListener(ListItemClickRouter(this@TimingBookkeepingActivity, 2))
            }
            // The list items and the add button use the same router argument, 2.
            btAdd.setOnClickListener(ViewClickRouter(this@TimingBookkeepingActivity, 2))
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.loadTimingList()
    }

    override fun statusBarView(): View = mDataBinding.vStatusBar
}
