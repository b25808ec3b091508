/*
 * Collects the mobile for a password reset. The send-code button is wired through
 * ViewClickHandler5 with the binding and this activity. When ForgetPasswordViewModel.codeSent
 * emits, this screen opens ForgetPasswordVerifyActivity with that mobile under the Mobile extra.
 */
package com.jallenia.calendar.ui.login.activity

import android.content.Intent
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityForgetPasswordBinding
import com.jallenia.calendar.ui.login.viewmodel.ForgetPasswordViewModel
import unnamed.SwitchClickListener
import unnamed.ViewClickHandler5

/** Forgotten password, step one: the mobile that the code goes to. */
class ForgetPasswordActivity : AdBaseActivity<ForgetPasswordViewModel, ActivityForgetPasswordBinding>() {
    override fun getLayoutId() = R.layout.activity_forget_password

    override fun initView() {
        mDataBinding.apply {
            ivBack.setOnClickListener(SwitchClickListener(this@ForgetPasswordActivity, 1))
            tvSendCode.setOnClickListener(ViewClickHandler5(0, this, this@ForgetPasswordActivity))
        }
    }

    override fun initDataObserver() {
        // Every emission starts the verify screen, and this activity stays underneath it, so
        // backing out of step two returns here.
        mViewModel.codeSent.observe(this) { mobile ->
            startActivity(Intent(this, ForgetPasswordVerifyActivity::class.java).putExtra("Mobile", mobile))
        }
    }
}
