/*
 * Handles a tap in the sign-in bottom sheet. The sheet is always dismissed first, and only the
 * item tagged "微信登录" starts WXWrapper's login for the activity with "login/PasswordLoginActivity".
 * Any other tag just closes the sheet.
 */
package com.jallenia.calendar.ui.login.activity

import android.view.View
import com.jallenia.base.util.WXWrapper
import com.jallenia.calendar.databinding.ActivityPasswordLoginBinding
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

/** The other-ways sheet of [PasswordLoginActivity]: "微信登录" starts the WeChat sign-in. */
class PasswordLoginListener(val activity: PasswordLoginActivity, val binding: ActivityPasswordLoginBinding) :
    QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
    override fun onClick(dialog: QMUIBottomSheet, itemView: View, position: Int, tag: String?) {
        dialog.dismiss()
        // The match is on the item's tag string, so the sheet's WeChat item must carry exactly
        // this tag.
        if (tag == "微信登录") WXWrapper(activity).login("login/PasswordLoginActivity")
    }
}
