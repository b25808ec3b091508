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

/** True for a mainland mobile number (11 digits from 1); otherwise toasts why not. */
fun mobileCheck(mobile: String): Boolean {
    // Blank input gets the "enter number" toast before the format check.
    if (!commonCheck(mobile, "请输入手机号")) return false
    // matches needs the whole string: a 1 plus ten digits, 11 in all.
    if (!mobile.matches(Regex("1\\d{10}"))) {
        ToastUtil.showShort("请输入正确的手机号")
        return false
    }
    return true
}

/** True for a 4-digit verification code; otherwise toasts why not. */
fun codeCheck(code: String): Boolean {
    if (!commonCheck(code, "请输入验证码")) return false
    // Exactly four digits; no more, no fewer.
    if (!code.matches(Regex("\\d{4}"))) {
        ToastUtil.showShort("请输入正确的验证码")
        return false
    }
    return true
}

/** True for a password of 6 to 16 characters; otherwise toasts why not. */
fun passwordCheck(password: String): Boolean {
    // Only the length is checked, so six spaces pass.
    if (password.length !in 6..16) {
        ToastUtil.showShort("请输入6-16位密码")
        return false
    }
    return true
}
