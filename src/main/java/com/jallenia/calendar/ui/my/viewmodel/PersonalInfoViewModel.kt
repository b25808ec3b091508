package com.jallenia.calendar.ui.my.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.data.net.UserInfoBean
import com.jallenia.calendar.data.net.accountApi
import com.jallenia.calendar.ui.login.viewmodel.call

/** The signed-in account's profile from the app's API; nickname and sex are saved there. */
class PersonalInfoViewModel : BaseViewModel<Any>() {
    val userInfo = MutableLiveData<UserInfoBean>()
    val signedOut = MutableLiveData<Boolean>()

    /**
     * Every profile change reloads this, so the screen shows what the server stored.
     */
    fun loadUserInfo() = call({ accountApi.userInfo() }) { userInfo.value = it!! }

    fun updateNickname(nickname: String) = call({ accountApi.updateUserInfo(mapOf("nickname" to nickname)) }) { loadUserInfo() }

    /** [sex]: 1 male, 2 female. */
    fun updateSex(sex: Int) = call({ accountApi.updateUserInfo(mapOf("sex" to sex.toString())) }) { loadUserInfo() }

    /** The sign-out dialog's "确认": forgets the signed-in account on this device. */
    fun confirm() {
        // Local only: no server call is made.
        UserInfoManager.logout()
        signedOut.value = true
    }
}
