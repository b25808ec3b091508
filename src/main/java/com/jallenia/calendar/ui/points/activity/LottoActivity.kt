/*
 * Runs the points lotto screen. initView wires the buttons to listeners built with this activity
 * (and, for minus, the binding) and asks the view model for the points. The observers store the
 * points in userPoints and show them, and on a draw result they clear isDrawing and toast a win or
 * a miss. The cost fields are public, so code outside the class can read and change them.
 */
package com.jallenia.calendar.ui.points.activity

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityLottoBinding
import com.jallenia.calendar.ui.points.viewmodel.PointsViewModel
import unnamed.ActivityClickListener2
import unnamed.SwitchClickListener
import unnamed.ViewClickHandler5

/** The points lotto: a stake of singleCost up to singleCost times maxMultiplier, in steps of 10. */
class LottoActivity : AdBaseActivity<PointsViewModel, ActivityLottoBinding>() {
    /** A draw is in progress. */
    @JvmField
    var isDrawing = false

    @JvmField
    var singleCost = 10

    @JvmField
    var maxMultiplier = 10

    /** The user's points. */
    @JvmField
    var userPoints = 0

    /** The stake of the next draw. */
    @JvmField
    var totalCost = singleCost

    override fun getLayoutId() = R.layout.activity_lotto

    override fun initView() {
        mDataBinding.apply {
            ivBack.setOnClickListener { onBackPressed() }
            // Shows the starting stake, 10 points, since totalCost starts at singleCost.
            tvPoints.text = "${totalCost}积分"
            ivMinus.setOnClickListener(ViewClickHandler5(1, this@LottoActivity, this))
            tvStart.setOnClickListener(ActivityClickListener2(this@LottoActivity, 4))
            tvMyRecord.setOnClickListener(SwitchClickListener(this@LottoActivity, 3))
        }
        mViewModel.loadPoints()
    }

    override fun initDataObserver() {
        mViewModel.points.observe(this) {
            userPoints = it
            mDataBinding.tvMyPoints.text = "我的积分：$it"
        }
        mViewModel.lotteryWin.observe(this) { win ->
            isDrawing = false
            // A null result clears isDrawing without a toast. A win of 0 or less shows 未中奖, and
            // e.g. 30 shows 恭喜获得30积分.
            if (win != null) ToastUtil.showShort(if (win > 0) "恭喜获得${win}积分" else "未中奖")
        }
    }
}
