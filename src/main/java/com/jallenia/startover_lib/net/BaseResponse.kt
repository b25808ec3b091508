/*
 * Generic reply envelope; the payload in data may be null.
 */
package com.jallenia.startover_lib.net

data class BaseResponse<T>(
    val code: Int,
    var msg: String,
    val time: String,
    val data:T?
)
