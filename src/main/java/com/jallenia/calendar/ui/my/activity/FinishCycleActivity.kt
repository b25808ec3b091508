/*
 * Shows whether the bookkeeping cycle is finished, using a flag kept in MMKV under KEY_FINISHED.
 * initView copies the flag into finished. When it is true, initView shows finishedView in place of
 * the cycle view and hides the finish button. saveAndClose writes finished back and closes the
 * page, so a value set on finished is stored only when saveAndClose runs.
 */
package com.jallenia.calendar.ui.my.activity

import android.view.View
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityFinishCycleBinding
import unnamed.ClickDispatcher2
import unnamed.FinishCycleClickAction

/**
 * Ends the current bookkeeping cycle: the finish button (FinishCycleClickAction) marks it [finished];
 * leaving the page ([saveAndClose]) keeps that choice.
 */
class FinishCycleActivity : AdBaseActivity<BaseViewModel<Any>, ActivityFinishCycleBinding>() {
    @JvmField
    var finished: Boolean? = null

    override fun getLayoutId() = R.layout.activity_finish_cycle

    override fun initView() {
        finished = MMKVUtil[KEY_FINISHED, false] as Boolean
        mDataBinding.apply {
            ivBack.setOnClickListener(ClickDispatcher2(this@FinishCycleActivity, 2))
            finishButton.setOnClickListener(FinishCycleClickAction(0, this@FinishCycleActivity, this))
            if (finished == true) {
                finishedView.visibility = View.VISIBLE
                cycleView.visibility = View.GONE
                finishButton.visibility = View.GONE
            }
        }
    }

    override fun initDataObserver() {}

    companion object {
        const val KEY_FINISHED = "finish_cycle_finished"

        /** Keeps the choice made on the page and closes it. */
        @JvmStatic
        fun saveAndClose(activity: FinishCycleActivity) {
            MMKVUtil.save(KEY_FINISHED, activity.finished == true)
            activity.finish()
        }
    }
}
