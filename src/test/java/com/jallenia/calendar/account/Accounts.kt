package com.jallenia.calendar.account

import android.os.Looper
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.data.net.accountApi
import kotlinx.coroutines.runBlocking
import local.server.AccountApiHandler
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (the app's API answers on OkHttp's threads). */
fun await(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/** Registers [mobile] through the app's API and signs it in, as the register page does. */
fun signUp(mobile: String, password: String = "secret1") = runBlocking {
    accountApi.sendCode(mobile)
    val login = accountApi.register(mobile, AccountApiHandler.get().sentCode(mobile), password).data!!
    UserInfoManager.login(login.token, login.mobile)
}
