/*
 * Holds interstitial ad settings, with the same fields and defaults as FullAdConfig.
 */
package com.jallenia.ad.config

data class InterstitialAdConfig(
    val id : String = "",
    val reqMax : Int = 1,
    val poolMax: Int = 0
)
