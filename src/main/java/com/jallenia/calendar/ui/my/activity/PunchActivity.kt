package com.jallenia.calendar.ui.my.activity

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityPunchBinding
import com.jallenia.calendar.ui.my.viewmodel.PunchViewModel

/** The daily check-in: once a day, for points; shows the points and the days checked in in a row. */
class PunchActivity : AdBaseActivity<PunchViewModel, ActivityPunchBinding>() {
    override fun getLayoutId() = R.layout.activity_punch

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.tvPunch.setOnClickListener { mViewModel.punch() }
        // Loaded once at open; every later sign value refreshes the labels.
        mViewModel.loadSign()
    }

    override fun initDataObserver() {
        mViewModel.sign.observe(this) {
            mDataBinding.tvPoints.text = "我的积分：${it.points}"
            mDataBinding.tvDays.text = "已连续打卡${it.days}天"
            // Only the label changes once today is checked in; the click still calls punch.
            mDataBinding.tvPunch.text = if (it.signed) "今日已打卡" else "打卡"
        }
    }
}
