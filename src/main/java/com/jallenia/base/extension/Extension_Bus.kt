package com.jallenia.base.extension

import com.hjq.toast.ToastUtils

/** True when [text] is filled in; otherwise shows [hint] and answers false. */
fun commonCheck(text: String, hint: String): Boolean {
    if (text.isBlank()) {
        ToastUtils.show(hint)
        return false
    }
    return true
}
