/*
 * Hosts four fragment pages in a ViewPager2 with swiping turned off, so the page changes only
 * through setCurrentItem, which here is called by selectTab. selectTab moves the pager and marks
 * only the matching tab as selected, and it runs once at start for the bill page. Plain tab clicks
 * are wired first; the bill, chart and points tabs are then given other listener classes, which
 * replace those three handlers.
 */
package com.jallenia.calendar.ui.main

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityMainBinding
import com.jallenia.calendar.ui.billdetail.fragment.BillDetailFragment
import com.jallenia.calendar.ui.chart.fragment.ChartFragment
import com.jallenia.calendar.ui.my.fragment.MyFragment
import com.jallenia.calendar.ui.points.fragment.PointsFragment
import unnamed.MultiActionClickListener3
import unnamed.SwitchClickListener3
import unnamed.ViewClickHandler

/**
 * The app's main screen: the bill, chart, points and "my" pages behind a bottom tab bar.
 */
class MainActivity : AdBaseActivity<BaseViewModel<Any>, ActivityMainBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_main

    /**
     * This order must match createFragment's positions, because selectTab uses one index for both
     * the page and the tab.
     */
    private lateinit var tabs: List<TextView>

    override fun initView() {
        mDataBinding.apply {
            tabs = listOf(tvTabBill, tvTabChart, tvTabPoints, tvTabMy)
            // With swiping off, the tab highlight cannot drift from the visible page.
            vpMain.isUserInputEnabled = false
            // A limit equal to the page count keeps every page's fragment alive, so switching tabs
            // does not recreate them.
            vpMain.offscreenPageLimit = tabs.size
            vpMain.adapter = object : FragmentStateAdapter(this@MainActivity) {
                override fun getItemCount(): Int = tabs.size

                // else covers 3 and any other index, so the my page is the fallback.
                override fun createFragment(position: Int): Fragment = when (position) {
                    0 -> BillDetailFragment()
                    1 -> ChartFragment()
                    2 -> PointsFragment()
                    else -> MyFragment()
                }
            }
        }
        // A view keeps only its last click listener, so the lines below replace these handlers on
        // three tabs; only the my tab keeps this one.
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { selectTab(index, false) } }
        mDataBinding.tvTabPoints.setOnClickListener(MultiActionClickListener3(this, 5))
        mDataBinding.tvTabBill.setOnClickListener(ViewClickHandler(this, 4))
        mDataBinding.tvTabChart.setOnClickListener(SwitchClickListener3(this, 4))
        // Starts on the bill page without animation, which also marks its tab as selected.
        selectTab(0, false)
    }

    override fun initDataObserver() {
    }

    /**
     * Shows the page of the tab at index (0 bills, 1 chart, 2 points, 3 my).
     */
    fun selectTab(index: Int, smoothScroll: Boolean) {
        mDataBinding.vpMain.setCurrentItem(index, smoothScroll)
        // Exactly the tab at index is marked; an index outside 0..3 leaves every tab unmarked.
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
    }
}
