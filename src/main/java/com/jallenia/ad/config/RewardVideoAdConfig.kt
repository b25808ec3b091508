/*
 * Reward video ad settings: an id plus two limits defaulting to 1 and 0.
 */
package com.jallenia.ad.config

data class RewardVideoAdConfig(
    val id : String = "",
    val reqMax : Int = 1,
    val poolMax : Int = 0
)
