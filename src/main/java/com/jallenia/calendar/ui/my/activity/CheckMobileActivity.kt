package com.jallenia.calendar.ui.my.activity

import android.content.Intent
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.extension.mobileCheck
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityCheckMobileBinding
import com.jallenia.calendar.ui.my.viewmodel.CheckMobileViewModel
import unnamed.SwitchClickListener2

/** Checks the bound mobile (extra "Mobile") with a code sent to it, then goes on to bind a new one. */
class CheckMobileActivity : AdBaseActivity<CheckMobileViewModel, ActivityCheckMobileBinding>() {
    override fun getLayoutId() = R.layout.activity_check_mobile

    override fun initView() {
        mDataBinding.etMobile.setText(intent.getStringExtra("Mobile").orEmpty())
        mDataBinding.tvSendCode.setOnClickListener {
            val mobile = mDataBinding.etMobile.text.toString()
            if (mobileCheck(mobile)) mViewModel.sendVerifyCode(mobile)
        }
        mDataBinding.tvSubmit.setOnClickListener(SwitchClickListener2(1, mDataBinding, this))
    }

    override fun initDataObserver() {
        mViewModel.codeSent.observe(this) { ToastUtil.showShort("验证码已发送") }
        mViewModel.checked.observe(this) {
            startActivity(Intent(this, BindMobileActivity::class.java).putExtra("Type", 2))
            finish()
        }
    }
}
