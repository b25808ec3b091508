/*
 * Holds two password pages that share PasswordViewModel. SetPasswordActivity needs a password that
 * passes passwordCheck and matches the repeat field before it calls setPassword.
 * ModifyPasswordActivity checks only the new password and passes the old one to modifyPassword as
 * typed. Both pages close when saved emits.
 */
package com.jallenia.calendar.ui.my.activity

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.extension.passwordCheck
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityModifyPasswordBinding
import com.jallenia.calendar.databinding.ActivitySetPasswordBinding
import com.jallenia.calendar.ui.my.viewmodel.PasswordViewModel

/** Sets the first password of an account that has none, typed twice. */
class SetPasswordActivity : AdBaseActivity<PasswordViewModel, ActivitySetPasswordBinding>() {
    override fun getLayoutId() = R.layout.activity_set_password

    override fun initView() {
        mDataBinding.apply {
            ivBack.setOnClickListener { onBackPressed() }
            tvConfirm.setOnClickListener {
                val password = etPassword.text.toString()
                // An invalid password ends the click before the fields are compared, so the
                // mismatch toast appears only for a password that passes passwordCheck.
                if (!passwordCheck(password)) return@setOnClickListener
                if (password != etPasswordAgain.text.toString()) ToastUtil.showShort("两次输入的密码不一致") else mViewModel.setPassword(password)
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.saved.observe(this) { finish() }
    }
}

/** Changes the password, given the old one. */
class ModifyPasswordActivity : AdBaseActivity<PasswordViewModel, ActivityModifyPasswordBinding>() {
    override fun getLayoutId() = R.layout.activity_modify_password

    override fun initView() {
        mDataBinding.apply {
            ivBack.setOnClickListener { onBackPressed() }
            tvConfirm.setOnClickListener {
                val password = etPassword.text.toString()
                // There is no repeat field here, so a valid new password is sent straight away
                // together with the old one.
                if (passwordCheck(password)) mViewModel.modifyPassword(etOldPassword.text.toString(), password)
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.saved.observe(this) { finish() }
    }
}
