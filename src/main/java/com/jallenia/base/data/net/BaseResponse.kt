package com.jallenia.base.data.net

/**
 * The app API's reply: code 200 is success; data can be null.
 */
data class BaseResponse<T>(
    val code: Int,
    var msg: String,
    val data: T?
)
