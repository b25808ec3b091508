/*
 * Holds three Double amounts: current, target and atAwardDiffer.
 */
package com.jallenia.startover_lib.repository.bean

import androidx.annotation.Keep

@Keep
data class RewarBean(
    val atAwardSize: Double,//赚钱当前金额
    val atAwardCount: Double,//目标金额
    val atAwardDiffer: Double
)
