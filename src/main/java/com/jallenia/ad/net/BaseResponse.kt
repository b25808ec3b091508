/*
 * Wraps each reply in a generic envelope with a status code, a message and a payload that may be
 * null.
 */
package com.jallenia.ad.net

data class BaseResponse<T>(
    val code: Int,
    var msg: String,
    val data: T?
)
