package com.jallenia.ad.net

/** The report plan the server hands out at launch. */
data class ReportBehaviorBean(
    val cpmComplete: Int,
    val activatePlan: Int,
    val delayActivateCpm: Int,
    val lowSplashCpmFilter: Int
)
