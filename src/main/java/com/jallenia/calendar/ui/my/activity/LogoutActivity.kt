package com.jallenia.calendar.ui.my.activity

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityLogoutBinding
import com.jallenia.calendar.ui.my.viewmodel.LogoutViewModel

/** Deletes the account: its confirm dialog runs [LogoutViewModel.logout]; the page closes once done. */
class LogoutActivity : AdBaseActivity<LogoutViewModel, ActivityLogoutBinding>() {
    override fun getLayoutId() = R.layout.activity_logout

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
    }

    override fun initDataObserver() {
        mViewModel.loggedOut.observe(this) { finish() }
    }
}
