package com.jallenia.startover_lib

import android.os.Build
import android.os.SystemClock

/**
 * Whether the startover library shows ads, and the device facts sent with its requests.
 */
object AdSwitch {
    /**
     * Ads are on until something sets this false.
     */
    var enableAd = true

    /** When the device booted, in seconds since the epoch. */
    fun getDeviceStartTime(): Long = (System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 1000

    fun getModel(): String = Build.MODEL
}
