/*
 * Splash ad settings: an id, limits, splash activity classes (the re-splash one must be a
 * FragmentActivity) and a time limit defaulting to 3500.
 */
package com.jallenia.ad.config

import androidx.fragment.app.FragmentActivity

data class SplashAdConfig<T : FragmentActivity>(
    val id : String = "",
    val reqMax : Int = 1,
    val poolMax : Int = 0,
    val coldSplashAdMax : Int = 1,
    val reSplashActivity : Class<T>? = null,
    val coldSplashActivity : Class<*>? = null,
    val reSplashTimeLimit : Long = 3500L,
)
