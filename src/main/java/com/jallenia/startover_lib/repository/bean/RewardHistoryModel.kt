/*
 * rewardMoney is var, so it can change after creation; rewardWhen cannot.
 */
package com.jallenia.startover_lib.repository.bean

import androidx.annotation.Keep

@Keep
data class RewardHistoryModel(
    val rewardWhen: String,
    var rewardMoney: Double
)
