/*
 * Tests the account screens reached from PersonalInfoActivity, plus password login, logout and the
 * finish-cycle screen. Each test signs up its own mobile number through signUp, so accounts on
 * AccountApiHandler do not collide. The tests drive screens by clicking views, dialog buttons and
 * list rows, and they wait for asynchronous server calls. Outcomes are checked through
 * UserInfoManager, toasts, started intents and fresh accountApi logins.
 */
package com.jallenia.calendar.account

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.jallenia.ad.findText
import com.jallenia.ad.waitFor
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.R
import com.jallenia.calendar.data.net.accountApi
import com.jallenia.calendar.ui.login.activity.PasswordLoginActivity
import com.jallenia.calendar.ui.my.activity.BindMobileActivity
import com.jallenia.calendar.ui.my.activity.CheckMobileActivity
import com.jallenia.calendar.ui.my.activity.FinishCycleActivity
import com.jallenia.calendar.ui.my.activity.LogoutActivity
import com.jallenia.calendar.ui.my.activity.ModifyPasswordActivity
import com.jallenia.calendar.ui.my.activity.PersonalInfoActivity
import com.jallenia.calendar.ui.my.activity.SetPasswordActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import kotlinx.coroutines.runBlocking
import local.server.AccountApiHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AccountBindInfo

@RunWith(RobolectricTestRunner::class)
class PersonalInfoTest {
    private val server = AccountApiHandler.get()

    /**
     * Reads the displayed value of a row whose cell data is an AccountBindInfo. In these tests,
     * row 0 holds the nickname, row 1 the sex and row 2 the mobile.
     */
    private fun PersonalInfoActivity.value(row: Int) = (cellAdapter.value.data[row].data as AccountBindInfo).value

    /**
     * Lays the list out at exactly 720 by 1280 pixels so the row's view holder exists, then clicks
     * it. Returns the intent the activity started, or null when the row only shows a dialog or a
     * toast.
     */
    private fun PersonalInfoActivity.click(row: Int): Intent? {
        val rv = mDataBinding.recyclerView
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 1280)
        rv.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun passwordLoginSignsInWithTheAccountOnTheServer() {
        signUp("13800000011", "secret1")
        // Logs out after signing up so the login screen starts signed out.
        UserInfoManager.logout()
        val activity = Robolectric.buildActivity(PasswordLoginActivity::class.java).setup().get()
        val b = activity.mDataBinding
        b.etMobile.setText("13800000011")
        b.etPassword.setText("wrong11")
        b.tvLogin.performClick()
        // A wrong password gets the 手机号或密码错误 toast and leaves the user signed out.
        waitFor { ShadowToast.getTextOfLatestToast() == "手机号或密码错误" }
        assertFalse(UserInfoManager.isLogin())

        b.etPassword.setText("secret1")
        b.tvLogin.performClick()
        waitFor { activity.isFinishing }
        assertEquals("13800000011", UserInfoManager.getMobile())

        b.tvOtherLogin.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is QMUIBottomSheet)
    }

    @Test
    fun rowsSaveNicknameAndSexAndOpenTheAccountScreens() {
        signUp("13800000012")
        val activity = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get()
        // The screen shows six rows once the account info has loaded.
        waitFor { activity.cellAdapter.value.data.size == 6 }
        assertEquals("13800000012", activity.value(2))

        activity.click(0)
        // Row 0's dialog edits the nickname; confirming saves it, and the row shows 小明 once the
        // save returns.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_nickname).setText("小明")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_nickname_confirm).performClick()
        waitFor { activity.value(0) == "小明" }
        activity.click(1)
        // Row 1's dialog picks the sex, and choosing female makes the row show 女.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sex_female).performClick()
        waitFor { activity.value(1) == "女" }

        val check = activity.click(2)!!
        assertEquals(CheckMobileActivity::class.java.name, check.component!!.className)
        // Row 2 opens the mobile check screen with the current number in the Mobile extra.
        assertEquals("13800000012", check.getStringExtra("Mobile"))
        activity.click(3)
        // Row 3 starts no screen here and shows the 请先安装微信 toast instead.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        assertEquals(ModifyPasswordActivity::class.java.name, activity.click(4)!!.component!!.className)
        assertEquals(LogoutActivity::class.java.name, activity.click(5)!!.component!!.className)

        // confirm() signs the user out and finishes the screen.
        activity.mViewModel.confirm()
        assertTrue(activity.isFinishing)
        assertFalse(UserInfoManager.isLogin())
    }

    @Test
    fun mobileIsCheckedThenANewOneIsBound() {
        signUp("13800000013")
        val intent = Intent().putExtra("Mobile", "13800000013")
        val check = Robolectric.buildActivity(CheckMobileActivity::class.java, intent).setup().get()
        check.mDataBinding.tvSendCode.performClick()
        waitFor { check.mViewModel.codeSent.value == "13800000013" }
        val code = server.sentCode("13800000013")
        // Picks a code that differs from the one sent, 0001 when the real code is 0000 and 0000
        // otherwise, so the first submit is always rejected.
        check.mDataBinding.etCode.setText(if (code == "0000") "0001" else "0000")
        check.mDataBinding.tvSubmit.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        check.mDataBinding.etCode.setText(code)
        check.mDataBinding.tvSubmit.performClick()
        waitFor { check.isFinishing }
        // Passing the check finishes the screen and starts BindMobileActivity.
        val next = shadowOf(check).nextStartedActivity
        assertEquals(BindMobileActivity::class.java.name, next.component!!.className)

        val bind = Robolectric.buildActivity(BindMobileActivity::class.java, next).setup().get()
        bind.mDataBinding.etMobile.setText("13800000014")
        bind.mDataBinding.tvSendCode.performClick()
        waitFor { server.sentCode("13800000014") != null }
        bind.mDataBinding.etCode.setText(server.sentCode("13800000014"))
        bind.mDataBinding.tvSubmit.performClick()
        waitFor { bind.isFinishing }
        assertEquals("13800000014", UserInfoManager.getMobile())
        // The password from signUp's default still logs in under the new number, while the old
        // number is no longer accepted.
        assertEquals(200, runBlocking { accountApi.login("13800000014", "secret1") }.code)
        assertEquals(400, runBlocking { accountApi.login("13800000013", "secret1") }.code)
    }

    @Test
    fun passwordIsSetThenChanged() {
        // Signs up with an empty password, and the intent from row 4 is used to start
        // SetPasswordActivity.
        signUp("13800000015", "")
        val info = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get()
        waitFor { info.cellAdapter.value.data.size == 6 }
        val set = Robolectric.buildActivity(SetPasswordActivity::class.java, info.click(4)).setup().get()
        set.mDataBinding.etPassword.setText("first11")
        set.mDataBinding.etPasswordAgain.setText("first12")
        set.mDataBinding.tvConfirm.performClick()
        // The mismatched entries first11 and first12 show 两次输入的密码不一致 straight after the click,
        // with no wait.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())
        set.mDataBinding.etPasswordAgain.setText("first11")
        set.mDataBinding.tvConfirm.performClick()
        waitFor { set.isFinishing }

        val modify = Robolectric.buildActivity(ModifyPasswordActivity::class.java).setup().get()
        modify.mDataBinding.etOldPassword.setText("wrong11")
        modify.mDataBinding.etPassword.setText("second1")
        modify.mDataBinding.tvConfirm.performClick()
        // A wrong old password is refused with 原密码错误. With first11 as the old password, the change
        // goes through and second1 then logs in.
        waitFor { ShadowToast.getTextOfLatestToast() == "原密码错误" }
        modify.mDataBinding.etOldPassword.setText("first11")
        modify.mDataBinding.tvConfirm.performClick()
        waitFor { modify.isFinishing }
        assertEquals(200, runBlocking { accountApi.login("13800000015", "second1") }.code)
    }

    @Test
    fun logoutDeletesTheAccount() {
        signUp("13800000016")
        val activity = Robolectric.buildActivity(LogoutActivity::class.java).setup().get()
        // The click shows a confirmation dialog; its 确认 button is found by its text in the
        // dialog's view tree.
        activity.mDataBinding.tvLogout.performClick()
        (ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup).findText("确认")!!.performClick()
        waitFor { activity.isFinishing }
        assertFalse(UserInfoManager.isLogin())
        // Logging out here deletes the account on the server, so its login now fails with 400.
        assertEquals(400, runBlocking { accountApi.login("13800000016", "secret1") }.code)
    }

    @Test
    fun finishCycleChoiceIsKept() {
        val first = Robolectric.buildActivity(FinishCycleActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, first.mDataBinding.finishButton.visibility)
        // finished is set directly before leaving. The next launch shows finishedView and hides
        // the button, so the choice outlives the activity.
        first.finished = true
        first.mDataBinding.ivBack.performClick()
        assertTrue(first.isFinishing)
        val again = Robolectric.buildActivity(FinishCycleActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, again.mDataBinding.finishedView.visibility)
        assertEquals(View.GONE, again.mDataBinding.finishButton.visibility)
    }
}
