package com.jallenia.calendar.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.data.net.accountApi

/** Signs a phone account in with its password through the app's API. */
class PasswordLoginViewModel : BaseViewModel<Any>() {
    val loggedIn = MutableLiveData<Boolean>()

    fun login(mobile: String, password: String) = call({ accountApi.login(mobile, password) }) {
        // The sign-in is stored before loggedIn is set, so the observer that finishes the page
        // sees the user signed in.
        UserInfoManager.login(it!!.token, it.mobile)
        loggedIn.value = true
    }
}
