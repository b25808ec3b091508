/*
 * Runs the registration and forgotten-password flows against AccountApiHandler. Each verification
 * code the server recorded is read with sentCode and typed in as a user would. Results are checked
 * through UserInfoManager and by logging in again with accountApi.
 */
package com.jallenia.calendar.account

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.data.net.accountApi
import com.jallenia.calendar.ui.login.activity.ForgetPasswordActivity
import com.jallenia.calendar.ui.login.activity.ForgetPasswordVerifyActivity
import com.jallenia.calendar.ui.login.activity.RegisterActivity
import kotlinx.coroutines.runBlocking
import local.server.AccountApiHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.jallenia.ad.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    private val server = AccountApiHandler.get()

    @Test
    fun registerSendsACodeAndSignsTheNewAccountIn() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val b = activity.mDataBinding
        // Each click of the toggle switches the password field between shown and hidden
        // transformation methods.
        b.ivPasswordToggle.performClick()
        assertTrue(b.etPassword.transformationMethod is HideReturnsTransformationMethod)
        b.ivPasswordToggle.performClick()
        assertTrue(b.etPassword.transformationMethod is PasswordTransformationMethod)

        b.etPhone.setText("13800000001")
        b.tvSendCode.performClick()
        // The code request completes asynchronously, so the test waits until the server has
        // recorded a code for the number.
        waitFor { server.sentCode("13800000001") != null }
        b.etCode.setText(server.sentCode("13800000001"))
        b.etPassword.setText("secret1")
        b.tvRegister.performClick()
        waitFor { activity.isFinishing }
        assertTrue(UserInfoManager.isLogin())
        assertEquals("13800000001", UserInfoManager.getMobile())
    }

    @Test
    fun forgottenPasswordIsResetWithTheCodeSentToTheMobile() {
        signUp("13800000002", "oldpass1")
        val activity = Robolectric.buildActivity(ForgetPasswordActivity::class.java).setup().get()
        val b = activity.mDataBinding
        b.etPhone.setText("12345")
        b.tvSendCode.performClick()
        // 12345 is not accepted as a mobile number: after the main looper runs, the server holds
        // no code for it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(server.sentCode("12345"))

        b.etPhone.setText("13800000002")
        b.tvSendCode.performClick()
        var next: android.content.Intent? = null
        // nextStartedActivity hands each started intent out only once, so it is kept in next the
        // moment it appears.
        waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(ForgetPasswordVerifyActivity::class.java.name, next!!.component!!.className)

        val verify = Robolectric.buildActivity(ForgetPasswordVerifyActivity::class.java, next).setup().get()
        verify.mDataBinding.etCode.setText(server.sentCode("13800000002"))
        verify.mDataBinding.etPassword.setText("newpass1")
        verify.mDataBinding.tvConfirm.performClick()
        waitFor { verify.isFinishing }
        // After the reset, the old password is refused with code 400 and the new one succeeds with
        // 200.
        assertEquals(400, runBlocking { accountApi.login("13800000002", "oldpass1") }.code)
        assertEquals(200, runBlocking { accountApi.login("13800000002", "newpass1") }.code)
    }
}
