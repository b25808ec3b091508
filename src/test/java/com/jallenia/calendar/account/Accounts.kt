package com.jallenia.calendar.account

import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.data.net.accountApi
import kotlinx.coroutines.runBlocking
import local.server.AccountApiHandler

/** Registers [mobile] through the app's API and signs it in, as the register page does. */
fun signUp(mobile: String, password: String = "secret1") = runBlocking {
    accountApi.sendCode(mobile)
    // sendCode must run first, because register takes the code the server recorded for this
    // mobile.
    val login = accountApi.register(mobile, AccountApiHandler.get().sentCode(mobile), password).data!!
    UserInfoManager.login(login.token, login.mobile)
}
