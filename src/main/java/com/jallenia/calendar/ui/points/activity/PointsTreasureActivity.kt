/*
 * Shows the first points-treasure prize that still has stock and lets the user exchange shares of
 * it for points. initView loads the user's points and the prize list, and the observers keep
 * points and treasure current. tvExchange opens a dialog whose confirm listener gets the share
 * price, the points held and a callback to mViewModel.exchange. When exchanged fires, the same
 * dialog layout is reused as a result notice with only the title and confirm shown.
 */
package com.jallenia.calendar.ui.points.activity

import android.app.Dialog
import android.view.View
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.data.net.TreasureBean
import com.jallenia.calendar.databinding.ActivityPointsTreasureBinding
import com.jallenia.calendar.databinding.DialogPointsTreasureExchangeBinding
import com.jallenia.calendar.ui.points.viewmodel.PointsViewModel
import unnamed.PointsExchangeClickListener
import unnamed.PointsTreasureClickListener
import unnamed.ViewClickDispatcher

/** The current prize of the points treasure: exchange shares of it for points. */
class PointsTreasureActivity : AdBaseActivity<PointsViewModel, ActivityPointsTreasureBinding>() {
    /**
     * Null while no prize has stock or before the list loads. In that state tvExchange does
     * nothing.
     */
    private var treasure: TreasureBean? = null
    /**
     * Copied into the exchange dialog when it opens, so a later change to the points is not seen
     * by an open dialog.
     */
    private var points = 0

    override fun getLayoutId() = R.layout.activity_points_treasure

    override fun initView() {
        mDataBinding.apply {
            ivBack.setOnClickListener { onBackPressed() }
            tvRuler.setOnClickListener(PointsTreasureClickListener(this@PointsTreasureActivity, 2))
            tvExchange.setOnClickListener { treasure?.let { showExchangeDialog(it) } }
        }
        mViewModel.loadPoints()
        mViewModel.loadTreasures()
    }

    override fun initDataObserver() {
        mViewModel.points.observe(this) {
            points = it
            mDataBinding.tvMyPoints.text = "我的积分：$it"
        }
        mViewModel.treasures.observe(this) { list ->
            treasure = list.firstOrNull { it.stock > 0 }
            mDataBinding.tvName.text = treasure?.let { "${it.name}  ${it.needPoint}积分/份  剩余${it.stock}份" } ?: "本期已兑完"
        }
        mViewModel.exchanged.observe(this) { count ->
            val binding = DialogPointsTreasureExchangeBinding.inflate(layoutInflater)
            val dialog = Dialog(this).apply { setContentView(binding.root) }
            binding.tvTitle.text = "兑换成功：${count}份"
            // Hides the count input, the minus button and cancel, so the reused layout shows only
            // the result and its confirm.
            binding.etCount.visibility = View.GONE
            binding.tvMinus.visibility = View.GONE
            binding.tvCancel.visibility = View.GONE
            binding.tvConfirm.setOnClickListener(PointsTreasureClickListener(dialog, 1))
            dialog.show()
        }
    }

    private fun showExchangeDialog(treasure: TreasureBean) {
        val binding = DialogPointsTreasureExchangeBinding.inflate(layoutInflater)
        val dialog = Dialog(this).apply { setContentView(binding.root) }
        binding.tvTitle.text = "兑换${treasure.name}（${treasure.needPoint}积分/份）"
        binding.tvCancel.setOnClickListener(PointsTreasureClickListener(dialog, 0))
        binding.tvMinus.setOnClickListener(ViewClickDispatcher(binding, 1))
        // needPoint and points are passed as BigDecimal. The count that the listener passes back
        // is sent to exchange along with this treasure.
        binding.tvConfirm.setOnClickListener(
            PointsExchangeClickListener(binding, treasure.needPoint.toBigDecimal(), points.toBigDecimal(), { count: Int ->
                mViewModel.exchange(treasure, count)
            }, dialog)
        )
        dialog.show()
    }
}
