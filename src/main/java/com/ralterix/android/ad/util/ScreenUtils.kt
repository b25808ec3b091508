package com.ralterix.android.ad.util

import android.app.Activity
import android.content.res.Resources

object ScreenUtils {
    /**
     * The system density, not the density from the activity's configuration.
     */
    val density: Float get() = Resources.getSystem().displayMetrics.density

    /** The status bar's height in px, 0 when the system does not say. */
    fun statusBarHeight(activity: Activity): Int {
        // getIdentifier gives 0 when the resource is not found.
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
