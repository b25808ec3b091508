/*
 * Wraps accountApi.sendCode and accountApi.register in the shared call helper. On a 200 reply,
 * sendVerifyCode sets codeSent to the mobile; register signs in through UserInfoManager with the
 * returned token and mobile, then sets registered. Other codes and thrown errors become toasts.
 */
package com.jallenia.calendar.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.data.net.accountApi

/** Registers a phone account through the app's API and signs it in. */
class RegisterViewModel : BaseViewModel<Any>() {
    val codeSent = MutableLiveData<String>()
    val registered = MutableLiveData<Boolean>()

    fun sendVerifyCode(mobile: String) = call({ accountApi.sendCode(mobile) }) { codeSent.value = mobile }

    fun register(mobile: String, code: String, password: String) = call({ accountApi.register(mobile, code, password) }) {
        // Expects a 200 reply to carry data, because it!! throws on null. The sign-in is stored
        // before registered is set.
        UserInfoManager.login(it!!.token, it.mobile)
        registered.value = true
    }
}
