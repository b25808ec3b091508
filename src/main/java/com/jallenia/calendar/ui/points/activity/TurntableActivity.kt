/*
 * Feeds prize names to WheelView. The adapter given in initView records each observer that the
 * wheel attaches and builds one TextView per sector from prizes. When treasures arrive, prizes is
 * refilled and every recorded observer is told, so the wheel rebuilds its views.
 */
package com.jallenia.calendar.ui.points.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityTurntableBinding
import com.jallenia.calendar.ui.points.view.WheelView
import com.jallenia.calendar.ui.points.viewmodel.PointsViewModel
import unnamed.WheelAdapterCallback

/** The points turntable: one sector per prize. */
class TurntableActivity : AdBaseActivity<PointsViewModel, ActivityTurntableBinding>() {
    private val prizes = mutableListOf<String>()
    /**
     * Holds the observers the wheel has attached. setAdapter attaches before the treasures are
     * requested, so the wheel hears of each load.
     */
    private val observers = mutableListOf<WheelView.Observer>()

    override fun getLayoutId() = R.layout.activity_turntable

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.wheelView.setAdapter(object : WheelAdapterCallback {
            override fun attachView(observer: WheelView.Observer) {
                observers += observer
            }

            override fun createItemView(i: Int, viewGroup: ViewGroup): View = TextView(viewGroup.context).apply {
                // Sectors past the prize count read 谢谢参与. For example, 3 prizes on the wheel's
                // default 8 sectors leave 5 such sectors.
                text = prizes.getOrNull(i) ?: "谢谢参与"
                gravity = Gravity.CENTER_HORIZONTAL
            }

            override fun detachView(observer: WheelView.Observer) {
                observers -= observer
            }
        })
        mViewModel.loadTreasures()
    }

    override fun initDataObserver() {
        mViewModel.treasures.observe(this) { list ->
            prizes.clear()
            list.mapTo(prizes) { it.name }
            observers.forEach { it.onChanged() }
        }
    }
}
