package com.jallenia.calendar.ui.billdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.data.net.billsApi
import kotlinx.coroutines.launch

/** Opens the family bill share at a time of day. */
class FamilyShareTimeViewModel : BaseViewModel<Any>() {
    /** The time the server set ("HH:mm"). */
    val shareTime = MutableLiveData<String>()

    fun openFamilyShare(hour: String, minute: String) {
        viewModelScope.launch {
            val response = runCatching { billsApi.openFamilyShare(hour, minute) }.getOrNull()
            // On success with no time in the response, shareTime becomes "".
            if (response?.code == 200) shareTime.value = response.data ?: "" else ToastUtil.showShort(response?.msg ?: "网络异常")
        }
    }
}
