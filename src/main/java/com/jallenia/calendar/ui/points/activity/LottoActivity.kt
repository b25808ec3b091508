package com.jallenia.calendar.ui.points.activity

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityLottoBinding
import com.jallenia.calendar.ui.points.viewmodel.PointsViewModel
import unnamed.ViewClickHandler5

/** The points lotto: a stake of basePoints up to basePoints times maxMultiplier, in steps of 10. */
class LottoActivity : AdBaseActivity<PointsViewModel, ActivityLottoBinding>() {
    /** A draw is in progress. */
    @JvmField
    var isRunning = false

    @JvmField
    var basePoints = 10

    @JvmField
    var maxMultiplier = 10

    /** The stake of the next draw. */
    @JvmField
    var currentPoints = basePoints

    override fun getLayoutId() = R.layout.activity_lotto

    override fun initView() {
        mDataBinding.apply {
            ivBack.setOnClickListener { onBackPressed() }
            tvPoints.text = "${currentPoints}积分"
            ivMinus.setOnClickListener(ViewClickHandler5(1, this@LottoActivity, this))
        }
        mViewModel.loadPoints()
    }

    override fun initDataObserver() {
        mViewModel.points.observe(this) { mDataBinding.tvMyPoints.text = "我的积分：$it" }
    }
}
