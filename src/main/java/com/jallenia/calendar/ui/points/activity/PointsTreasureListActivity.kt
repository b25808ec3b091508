/*
 * Lists the prizes of the points treasure. initView sets up the list with the lazily created
 * adapter and asks the view model for treasures. The observer wraps each TreasureBean in a
 * PointsTreasureListModel and replaces the list with the result.
 */
package com.jallenia.calendar.ui.points.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityPointsTreasureListBinding
import com.jallenia.calendar.ui.points.adapter.PointsTreasureListAdapter
import com.jallenia.calendar.ui.points.adapter.PointsTreasureListModel
import com.jallenia.calendar.ui.points.viewmodel.PointsViewModel
import unnamed.EventRouter
import unnamed.SwitchClickListener5

/** The prizes of the points treasure, with their price and stock. */
class PointsTreasureListActivity : AdBaseActivity<PointsViewModel, ActivityPointsTreasureListBinding>() {
    /**
     * Exposed as a Lazy. Reading value creates the adapter on first use, which initView does
     * before any data arrives.
     */
    @JvmField
    val lazyAdapter = lazy { PointsTreasureListAdapter() }

    override fun getLayoutId() = R.layout.activity_points_treasure_list

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.tvRule.setOnClickListener(SwitchClickListener5(this, 4))
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = lazyAdapter.value
        lazyAdapter.value.setOnItemClickListener(EventRouter(this, 1))
        mViewModel.loadTreasures()
    }

    override fun initDataObserver() {
        // Each load replaces the whole list.
        mViewModel.treasures.observe(this) { list -> lazyAdapter.value.setList(list.map { PointsTreasureListModel(it) }) }
    }
}
