package com.jallenia.base.extension

import com.jallenia.base.util.ToastUtil

/** True when the input is not blank; otherwise toasts [msg]. */
fun commonCheck(text: String, msg: String): Boolean {
    if (text.isBlank()) {
        ToastUtil.showShort(msg)
        return false
    }
    return true
}
