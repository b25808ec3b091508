/*
 * Creates a WebView whose context, only on Android 5.0 and 5.1, is swapped for one made by
 * createConfigurationContext from an empty Configuration. Each of the three constructors passes
 * the caller's context through the companion helper before the superclass sees it.
 */
package com.jallenia.view

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

class FixedWebView : WebView {

    companion object SdkContextHelper {

        private fun createConfigContext(context: Context): Context {
            // The parameter is shadowed by a var so the branch can reassign it; on other API
            // levels the caller's context comes back unchanged.
            var context = context
            // On Android 5.0 and 5.1 the WebView is created with a fresh configuration context
            if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.LOLLIPOP_MR1) {
                context = context.createConfigurationContext(Configuration())
            }
            return context
        }
    }

    constructor(context: Context) : super(createConfigContext(context))

    constructor(context: Context, attrs: AttributeSet) : super(createConfigContext(context), attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(createConfigContext(context), attrs, defStyleAttr)
}
