/*
 * Second step of the reset: reads the mobile from the Mobile extra, checks the code and the new
 * password locally, and calls resetPassword. When passwordReset emits, it shows a toast and
 * finishes.
 */
package com.jallenia.calendar.ui.login.activity

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.extension.codeCheck
import com.jallenia.base.extension.passwordCheck
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityForgetPasswordVerifyBinding
import com.jallenia.calendar.ui.login.viewmodel.ForgetPasswordViewModel
import unnamed.ActivityClickListener2

/** Forgotten password, step two: the code that was sent and the new password. */
class ForgetPasswordVerifyActivity : AdBaseActivity<ForgetPasswordViewModel, ActivityForgetPasswordVerifyBinding>() {
    override fun getLayoutId() = R.layout.activity_forget_password_verify

    override fun initView() {
        // A missing extra becomes an empty mobile, which is still sent to resetPassword; this
        // screen does not check the mobile.
        val mobile = intent.getStringExtra("Mobile") ?: ""
        mDataBinding.apply {
            ivBack.setOnClickListener(ActivityClickListener2(this@ForgetPasswordVerifyActivity, 3))
            tvConfirm.setOnClickListener {
                val code = etCode.text.toString()
                val password = etPassword.text.toString()
                // The password check runs only if the code check passed.
                if (codeCheck(code) && passwordCheck(password)) mViewModel.resetPassword(mobile, code, password)
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.passwordReset.observe(this) {
            ToastUtil.showShort("密码已重置，请重新登录")
            // Finishing returns to the screen below in the back stack, which is
            // ForgetPasswordActivity when the flow was started from there.
            finish()
        }
    }
}
