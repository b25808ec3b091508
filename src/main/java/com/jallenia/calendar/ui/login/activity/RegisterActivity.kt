/*
 * Registers a phone account. Send-code checks only the mobile, while register checks the mobile,
 * the code and the password in that order before calling RegisterViewModel.register. codeSent
 * shows a toast and registered finishes the screen; the view model signs the user in before
 * registered is set.
 */
package com.jallenia.calendar.ui.login.activity

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.extension.codeCheck
import com.jallenia.base.extension.mobileCheck
import com.jallenia.base.extension.passwordCheck
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityRegisterBinding
import com.jallenia.calendar.ui.login.viewmodel.RegisterViewModel
import unnamed.ViewClickHandler5

/** A new phone account: mobile, the code sent to it and a password. */
class RegisterActivity : AdBaseActivity<RegisterViewModel, ActivityRegisterBinding>() {
    /**
     * This class neither reads nor writes isPasswordVisible; it starts false.
     */
    @JvmField
    var isPasswordVisible = false

    override fun getLayoutId() = R.layout.activity_register

    override fun initView() {
        mDataBinding.apply {
            ivBack.setOnClickListener { onBackPressed() }
            ivPasswordToggle.setOnClickListener(ViewClickHandler5(2, this@RegisterActivity, this))
            tvSendCode.setOnClickListener {
                val mobile = etPhone.text.toString()
                // The field is read on each tap, so the code goes to whatever number the field
                // holds at that moment.
                if (mobileCheck(mobile)) mViewModel.sendVerifyCode(mobile)
            }
            tvRegister.setOnClickListener {
                // The mobile is read again here, so it need not be the number the code was sent
                // to.
                val mobile = etPhone.text.toString()
                val code = etCode.text.toString()
                val password = etPassword.text.toString()
                // The checks short-circuit: the code is checked only for a valid mobile, and the
                // password only for a valid code.
                if (mobileCheck(mobile) && codeCheck(code) && passwordCheck(password)) mViewModel.register(mobile, code, password)
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.codeSent.observe(this) { ToastUtil.showShort("验证码已发送") }
        // By the time this emits, the view model has already called UserInfoManager.login, so
        // finishing leaves the user signed in.
        mViewModel.registered.observe(this) { finish() }
    }
}
