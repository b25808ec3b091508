package com.jallenia.base.extension

import android.content.res.Resources

/**
 * dp to pixels.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
