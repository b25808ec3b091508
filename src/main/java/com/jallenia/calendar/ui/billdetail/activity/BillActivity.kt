package com.jallenia.calendar.ui.billdetail.activity

import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityBillBinding
import com.jallenia.calendar.ui.billdetail.fragment.BillDetailFragment
import unnamed.ClickDispatcher

/** The bills (账单) tool of the points page: the bill page ([BillDetailFragment]) on a screen of its own. */
class BillActivity : BaseActivity<BaseViewModel<Any>, ActivityBillBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_bill

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener(ClickDispatcher(this, 1))
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fl_bill) == null) {
            // commitNow attaches the fragment before initView returns.
            supportFragmentManager.beginTransaction().add(R.id.fl_bill, BillDetailFragment()).commitNow()
        }
    }

    override fun initDataObserver() {
    }
}
