package com.jallenia.calendar.ui.login.activity

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityLoginBinding
import unnamed.ClickDispatcher2

/** The sign-in page that the pages for signed-in users send to; started plain or with Type 1. */
class LoginActivity : AdBaseActivity<BaseViewModel<Any>, ActivityLoginBinding>() {
    override fun getLayoutId() = R.layout.activity_login

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.tvRegister.setOnClickListener(ClickDispatcher2(this, 4))
    }

    override fun initDataObserver() {}
}
