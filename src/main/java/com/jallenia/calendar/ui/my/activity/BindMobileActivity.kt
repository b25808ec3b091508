/*
 * Sends a code to the typed number and then binds that number, from two buttons on the shared
 * check-mobile layout. Send code passes the number through mobileCheck before calling
 * sendVerifyCode. The view model answers through codeSent and bound, and only bound closes the
 * page, after a toast.
 */
package com.jallenia.calendar.ui.my.activity

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.extension.codeCheck
import com.jallenia.base.extension.mobileCheck
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityCheckMobileBinding
import com.jallenia.calendar.ui.my.viewmodel.BindMobileViewModel
import unnamed.ViewClickHandler2

/** Binds a mobile to the account (on the form of the check-mobile page): the first one (extra "Type" 1) or a new one after the old was checked (2). */
class BindMobileActivity : AdBaseActivity<BindMobileViewModel, ActivityCheckMobileBinding>() {
    override fun getLayoutId() = R.layout.activity_check_mobile

    override fun initView() {
        mDataBinding.apply {
            ivBack.setOnClickListener(ViewClickHandler2(this@BindMobileActivity, 0))
            tvSendCode.setOnClickListener {
                val mobile = etMobile.text.toString()
                if (mobileCheck(mobile)) mViewModel.sendVerifyCode(mobile)
            }
            // The layout is shared with CheckMobileActivity, which keeps the layout's own label,
            // so the label is changed here.
            tvSubmit.text = "绑定"
            tvSubmit.setOnClickListener {
                val mobile = etMobile.text.toString()
                val code = etCode.text.toString()
                // && stops at the first failed check, so codeCheck runs only for a valid number,
                // and bindMobile runs only when both checks pass.
                if (mobileCheck(mobile) && codeCheck(code)) mViewModel.bindMobile(mobile, code)
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.codeSent.observe(this) { ToastUtil.showShort("验证码已发送") }
        mViewModel.bound.observe(this) {
            ToastUtil.showShort("绑定成功")
            finish()
        }
    }
}
