/*
 * Switches between two purchase tabs. Tapping tvVip selects type 0, ActionClickListener2 handles
 * tvAd, and the starting tab comes from the type extra. updateSelectedType marks the matching tab
 * and replaces fl_container with a new PayAdFragment for 1, or a new PayVipFragment for any other
 * value.
 */
package com.jallenia.calendar.ui.my.activity

import android.view.View
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityPayBinding
import com.jallenia.calendar.ui.my.fragment.PayAdFragment
import com.jallenia.calendar.ui.my.fragment.PayVipFragment
import unnamed.ActionClickListener2

/** The membership purchase page: the VIP tab (type 0) or the no-ad tab (type 1, extra `type`). */
class PayActivity : AdBaseActivity<BaseViewModel<Any>, ActivityPayBinding>() {
    @JvmField
    var selectedType = 0

    override fun getLayoutId() = R.layout.activity_pay

    override fun initView() {
        mDataBinding.toolbar.tvRealNameH.text = "开通会员"
        mDataBinding.tvVip.setOnClickListener {
            selectedType = 0
            updateSelectedType(0)
        }
        mDataBinding.tvAd.setOnClickListener(ActionClickListener2(this, 4))
        // A missing extra gives 0. A value other than 0 or 1 leaves both tabs unselected but still
        // shows the VIP fragment.
        selectedType = intent.getIntExtra("type", 0)
        updateSelectedType(selectedType)
    }

    /** Marks the tab of [type] and shows its page. */
    fun updateSelectedType(type: Int) {
        mDataBinding.tvVip.isSelected = type == 0
        mDataBinding.tvAd.isSelected = type == 1
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, if (type == 1) PayAdFragment.newInstance() else PayVipFragment())
            .commit()
    }

    override fun initDataObserver() {}

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
