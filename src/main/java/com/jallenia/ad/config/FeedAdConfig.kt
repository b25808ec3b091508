/*
 * Holds feed ad settings; refreshTimeLimit defaults to 30,000 ms.
 */
package com.jallenia.ad.config

data class FeedAdConfig (
    val id : String = "",
    val reqMax : Int = 1,
    val poolMax: Int = 0,
    val refreshTimeLimit: Long = 30 * 1000L,  // 30秒

)
