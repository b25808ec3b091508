package com.jallenia.calendar.ui.points.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityPointsRecordBinding
import com.jallenia.calendar.ui.points.adapter.PointsRecordAdapter
import com.jallenia.calendar.ui.points.viewmodel.PointsRecordViewModel
import unnamed.ActionClickListener3
import unnamed.ViewClickListener2

/** A titled list of points rows loaded from the app's API: the base of the three points list screens. */
abstract class PointsRecordActivity(private val title: String) : AdBaseActivity<PointsRecordViewModel, ActivityPointsRecordBinding>() {
    /**
     * One adapter per screen; rows replace its list whole on every load.
     */
    val adapter = PointsRecordAdapter()

    override fun getLayoutId() = R.layout.activity_points_record

    abstract fun load()

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.tvTitle.text = title
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter
        // Called last, after the list is attached, so the first rows have somewhere to go.
        load()
    }

    override fun initDataObserver() {
        mViewModel.rows.observe(this) { adapter.setList(it) }
    }
}

/** The changes of the signed-in user's points. */
class PointsDetailActivity : PointsRecordActivity("积分明细") {
    override fun load() = mViewModel.loadDetail()
}

/** The signed-in user's lotto draws. */
class MyRecordActivity : PointsRecordActivity("我的记录") {
    override fun load() = mViewModel.loadMyRecords()

    override fun initView() {
        // super.initView sets the back listener first; the line after replaces it, so it must come
        // after.
        super.initView()
        mDataBinding.ivBack.setOnClickListener(ActionClickListener3(this, 4))
    }
}

/** The winners of past lotto draws. */
class PastWinnersActivity : PointsRecordActivity("往期中奖") {
    override fun load() = mViewModel.loadWinners()

    override fun initView() {
        // Same order as MyRecordActivity: the back listener replaces the one super set.
        super.initView()
        mDataBinding.ivBack.setOnClickListener(ViewClickListener2(this, 5))
    }
}
