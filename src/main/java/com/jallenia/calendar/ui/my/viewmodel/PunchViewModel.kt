/*
 * Loads the check-in state and performs the check-in. Both calls write the server's SignBean into
 * sign, so observers get the same shape either way.
 */
package com.jallenia.calendar.ui.my.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.data.net.SignBean
import com.jallenia.calendar.data.net.pointsApi
import com.jallenia.calendar.ui.login.viewmodel.call

/** The daily check-in, through the app's API. */
class PunchViewModel : BaseViewModel<Any>() {
    val sign = MutableLiveData<SignBean>()

    fun loadSign() = call({ pointsApi.signInfo() }) { sign.value = it!! }

    fun punch() = call({ pointsApi.sign() }) { sign.value = it!! }
}
