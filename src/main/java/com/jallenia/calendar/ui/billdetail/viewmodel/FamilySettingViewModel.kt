/*
 * Sends a new nickname or a quit request for the family book through billsApi. It publishes the
 * result in LiveData, or shows a toast with the server's message, or 网络异常 when the call itself
 * failed.
 */
package com.jallenia.calendar.ui.billdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.data.net.billsApi
import kotlinx.coroutines.launch

/** The family book's settings: my nickname in it, leaving it. */
class FamilySettingViewModel : BaseViewModel<Any>() {
    val nickname = MutableLiveData<String>()
    val quitted = MutableLiveData<Boolean>()

    fun modifyNickname(name: String) {
        viewModelScope.launch {
            val response = runCatching { billsApi.modifyNickname(name) }.getOrNull()
            // On success the nickname shown is the server's returned value, and it falls back to
            // the name sent when data is null.
            if (response?.code == 200) nickname.value = response.data ?: name else ToastUtil.showShort(response?.msg ?: "网络异常")
        }
    }

    /** The confirm of the quit-family dialog. */
    fun onConfirm() {
        viewModelScope.launch {
            val response = runCatching { billsApi.quitFamily() }.getOrNull()
            if (response?.code == 200) quitted.value = true else ToastUtil.showShort(response?.msg ?: "网络异常")
        }
    }
}
