package com.jallenia.calendar.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.data.net.accountApi
import kotlinx.coroutines.launch

/** Sends the verification code and sets the new password through the app's API. */
class ForgetPasswordViewModel : BaseViewModel<Any>() {
    /** The mobile a code was sent to. */
    val codeSent = MutableLiveData<String>()
    val passwordReset = MutableLiveData<Boolean>()

    /**
     * The mobile is published only after a 200 reply, and step two opens from that.
     */
    fun sendVerifyCode(mobile: String) = call({ accountApi.sendCode(mobile) }) { codeSent.value = mobile }

    fun resetPassword(mobile: String, code: String, password: String) =
        call({ accountApi.resetPassword(mobile, code, password) }) { passwordReset.value = true }
}

/** Runs [request]; on code 200 hands the data to [success], otherwise toasts the server's message. */
internal fun <T> BaseViewModel<*>.call(request: suspend () -> BaseResponse<T>, success: (T?) -> Unit) {
    viewModelScope.launch {
        // Any Exception becomes a code -1 reply, so success is skipped and its message is toasted.
        val reply = try {
            request()
        } catch (e: Exception) {
            BaseResponse(-1, "网络异常，请稍后再试", null)
        }
        // success gets T?, because a 200 reply may still carry null data.
        if (reply.code == 200) success(reply.data) else ToastUtil.showShort(reply.msg)
    }
}
