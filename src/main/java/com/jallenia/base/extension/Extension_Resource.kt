package com.jallenia.base.extension

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import org.koin.java.KoinJavaComponent

/**
 * Resolved from Koin on every use, so Koin must already be started (App.onCreate).
 */
private val appContext: Context
    get() = KoinJavaComponent.get(Context::class.java)

/**
 * The drawable of this resource id.
 */
fun Int.getResDrawable(): Drawable? = ContextCompat.getDrawable(appContext, this)

/**
 * The colour of this resource id.
 */
fun Int.getResColor(): Int = ContextCompat.getColor(appContext, this)

/**
 * A colour string ("#AARRGGBB" or "#RRGGBB") as a colour; a string that is not one gives white.
 */
fun String.toColor(): Int = try {
    Color.parseColor(this)
} catch (e: IllegalArgumentException) {
    Color.WHITE
}
