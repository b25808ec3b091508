package com.jallenia.ad.config

/** Callback slot of [AdConfig]; the ad layer calls nothing on it. */
interface AdCfgCallback
