/*
 * Holds one day's sign-in record: day index, timestamp, signed flag, sign-in amount and another
 * award ratio; @Keep retains the class during code shrinking.
 */
package com.jallenia.startover_lib.repository.bean

import androidx.annotation.Keep

@Keep
data class SignBean(
    /**
     *  今天门脸几
     */
    var indexDate: Int,

    /**
     *  当前时间戳
     */
    var date: Long,

    /**
     *  是否已经签到
     */
    var isSign: Boolean = false,

    /**
     *  签到金额
     */
    var signCount: Int = 0,

    /**
     *  其他奖励比例
     */
    var awardSize: Double = 0.0
)
