package com.jallenia.base.manager

import com.jallenia.ad.util.MMKVUtil

/** The signed-in account: the token and mobile that the app's API handed out, kept in MMKV. */
object UserInfoManager {
    private const val KEY_TOKEN = "user_token"
    private const val KEY_MOBILE = "user_mobile"

    /**
     * A user is logged in exactly when a non-empty token is stored.
     */
    fun isLogin() = getToken().isNotEmpty()

    fun getToken() = MMKVUtil[KEY_TOKEN, ""] as String

    fun getMobile() = MMKVUtil[KEY_MOBILE, ""] as String

    fun login(token: String, mobile: String) {
        MMKVUtil.save(KEY_TOKEN, token)
        MMKVUtil.save(KEY_MOBILE, mobile)
    }

    fun logout() {
        // Both keys go together, so no mobile remains once isLogin turns false.
        MMKVUtil.delete(KEY_TOKEN)
        MMKVUtil.delete(KEY_MOBILE)
    }
}
