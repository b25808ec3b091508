/*
 * Fills two wheels with hours 00–23 and minutes 00–59, and hands both lists, the binding and this
 * activity to FamilyShareClickListener on the open button. The agree checkbox keeps isAgreed in
 * step with its state. A shareTime emission shows the time in a toast and closes the screen.
 */
package com.jallenia.calendar.ui.billdetail.activity

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityFamilyShareTimeBinding
import com.jallenia.calendar.ui.billdetail.viewmodel.FamilyShareTimeViewModel
import unnamed.ClickHandler
import unnamed.FamilyShareClickListener

/** Picks the time of day of the family bill share and opens it once the terms are agreed. */
class FamilyShareTimeActivity : AdBaseActivity<FamilyShareTimeViewModel, ActivityFamilyShareTimeBinding>() {
    /**
     * Written only by the checkbox listener; it starts false, matching an unchecked box.
     */
    @JvmField
    var isAgreed = false

    override fun getLayoutId(): Int = R.layout.activity_family_share_time

    override fun initView() {
        // Each value is zero-padded to two digits, so 7 becomes "07". The same lists go to the
        // wheels and to the listener.
        val hours = ArrayList((0..23).map { "%02d".format(it) })
        val minutes = ArrayList((0..59).map { "%02d".format(it) })
        mDataBinding.wvHour.setWheelData(hours)
        mDataBinding.wvMinute.setWheelData(minutes)
        mDataBinding.cbAgree.setOnCheckedChangeListener { _, checked -> isAgreed = checked }
        mDataBinding.tvOpen.setOnClickListener(FamilyShareClickListener(this, hours, mDataBinding, minutes))
        mDataBinding.ivBack.setOnClickListener(ClickHandler(this, 3))
    }

    override fun initDataObserver() {
        mViewModel.shareTime.observe(this) {
            ToastUtil.showShort("家庭账单已开启 $it")
            finish()
        }
    }
}
