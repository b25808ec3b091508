/*
 * Shows the tools menu: the back icon is wired to SwitchClickListener with code 4, and the
 * currency entry opens CurrencyActivity from the smalltools package.
 */
package com.jallenia.calendar.ui.billdetail.activity

import android.content.Intent
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityMoreToolsBinding
import com.jallenia.smalltools.ui.CurrencyActivity
import unnamed.SwitchClickListener

/** The small tools. */
class MoreToolsActivity : BaseActivity<BaseViewModel<Any>, ActivityMoreToolsBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_more_tools

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener(SwitchClickListener(this, 4))
        mDataBinding.tvCurrency.setOnClickListener { startActivity(Intent(this, CurrencyActivity::class.java)) }
    }

    override fun initDataObserver() {}
}
