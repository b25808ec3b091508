package com.jallenia.calendar.ui.my.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.data.net.accountApi
import com.jallenia.calendar.ui.login.viewmodel.call

/** Sends a code to the bound mobile and checks it, before a new mobile is bound. */
class CheckMobileViewModel : BaseViewModel<Any>() {
    /**
     * Holds the mobile the code was sent to.
     */
    val codeSent = MutableLiveData<String>()
    val checked = MutableLiveData<Boolean>()

    /**
     * Only checks the current mobile; the new one is bound by BindMobileViewModel.
     */
    fun sendVerifyCode(mobile: String) = call({ accountApi.sendCode(mobile) }) { codeSent.value = mobile }

    fun checkMobile(mobile: String, code: String) = call({ accountApi.checkMobile(mobile, code) }) { checked.value = true }
}

/** Binds a mobile to the signed-in account with the code sent to it. */
class BindMobileViewModel : BaseViewModel<Any>() {
    val codeSent = MutableLiveData<String>()
    val bound = MutableLiveData<Boolean>()

    fun sendVerifyCode(mobile: String) = call({ accountApi.sendCode(mobile) }) { codeSent.value = mobile }

    /**
     * The local login keeps its token and takes the new mobile once the server has bound it.
     */
    fun bindMobile(mobile: String, code: String) = call({ accountApi.bindMobile(mobile, code) }) {
        UserInfoManager.login(UserInfoManager.getToken(), mobile)
        bound.value = true
    }
}

/** Sets the first password of the account, or changes it given the old one. */
class PasswordViewModel : BaseViewModel<Any>() {
    val saved = MutableLiveData<Boolean>()

    /**
     * For an account without a password; modifyPassword needs the old one.
     */
    fun setPassword(password: String) = call({ accountApi.setPassword(password) }) { saved.value = true }

    fun modifyPassword(oldPassword: String, password: String) = call({ accountApi.modifyPassword(oldPassword, password) }) { saved.value = true }
}

/** Deletes the signed-in account on the server and signs it out. */
class LogoutViewModel : BaseViewModel<Any>() {
    val loggedOut = MutableLiveData<Boolean>()

    /**
     * The device is signed out in the result block of the server call, not before it.
     */
    fun logout() = call({ accountApi.logout() }) {
        UserInfoManager.logout()
        loggedOut.value = true
    }
}
