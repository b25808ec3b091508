/*
 * Shows a confirmation dialog when tvLogout is tapped. Its confirm action is
 * ActivityClickListener(this, 0), and the page finishes when the view model's loggedOut emits.
 */
package com.jallenia.calendar.ui.my.activity

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityLogoutBinding
import com.jallenia.calendar.ui.my.viewmodel.LogoutViewModel
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import unnamed.ActivityClickListener
import unnamed.DialogDismissAction

/** Deletes the account: its confirm dialog runs [LogoutViewModel.logout]; the page closes once done. */
class LogoutActivity : AdBaseActivity<LogoutViewModel, ActivityLogoutBinding>() {
    override fun getLayoutId() = R.layout.activity_logout

    override fun initView() {
        // Back goes through onBackPressed, the same path as the system back key.
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.tvLogout.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(this).setMessage("确认注销账号？")
                .addAction("取消", DialogDismissAction())
                .addAction("确认", ActivityClickListener(this, 0))
                .show()
        }
    }

    override fun initDataObserver() {
        // Any emission closes the page, and the emitted value is not read.
        mViewModel.loggedOut.observe(this) { finish() }
    }
}
