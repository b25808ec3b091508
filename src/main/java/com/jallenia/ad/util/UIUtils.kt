/*
 * Converts between dp and pixels and reads the screen size from the context's display metrics.
 */
package com.jallenia.ad.util

import android.content.Context
import android.view.View
import android.view.ViewGroup

/** Screen sizes and unit conversions for ad slots. */
object UIUtils {
    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density 2.75
     * gives 27.5 + 0.5, which becomes 28.
     */
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * This direction is not rounded and stays a float.
     */
    fun px2dip(context: Context, px: Int): Float = px / context.resources.displayMetrics.density

    fun getScreenWidthInPx(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun getScreenWidthDp(context: Context): Float = px2dip(context, getScreenWidthInPx(context))

    /**
     * If the view is null or its parent is not a ViewGroup, nothing happens.
     */
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
