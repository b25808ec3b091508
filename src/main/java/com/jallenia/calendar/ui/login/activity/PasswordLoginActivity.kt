/*
 * Signs in with mobile and password. The login button checks both fields locally and calls
 * PasswordLoginViewModel.login, and the screen finishes when loggedIn emits. The back,
 * password-visibility and other-ways buttons use listener classes that receive this activity, and
 * for the last two also its binding.
 */
package com.jallenia.calendar.ui.login.activity

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.extension.mobileCheck
import com.jallenia.base.extension.passwordCheck
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityPasswordLoginBinding
import com.jallenia.calendar.ui.login.viewmodel.PasswordLoginViewModel
import unnamed.ClickDispatchListener
import unnamed.MultiActionClickListener
import unnamed.MultiClickListener

/** Signs in with mobile and password; other ways to sign in are offered in a bottom sheet. */
class PasswordLoginActivity : AdBaseActivity<PasswordLoginViewModel, ActivityPasswordLoginBinding>() {
    /**
     * This class neither reads nor writes passwordVisible; it starts false.
     */
    @JvmField
    var passwordVisible = false

    override fun getLayoutId() = R.layout.activity_password_login

    override fun initView() {
        mDataBinding.apply {
            ivBack.setOnClickListener(ClickDispatchListener(this@PasswordLoginActivity, 5))
            ivPasswordVisible.setOnClickListener(MultiActionClickListener(this@PasswordLoginActivity, this, 1))
            tvOtherLogin.setOnClickListener(MultiClickListener(1, this@PasswordLoginActivity, this))
            tvLogin.setOnClickListener {
                val mobile = etMobile.text.toString()
                val password = etPassword.text.toString()
                // The mobile is checked first, and the password only if the mobile passes.
                if (mobileCheck(mobile) && passwordCheck(password)) mViewModel.login(mobile, password)
            }
        }
    }

    override fun initDataObserver() {
        // The emitted value is ignored; the view model stores the token through UserInfoManager
        // before it sets loggedIn.
        mViewModel.loggedIn.observe(this) { finish() }
    }
}
