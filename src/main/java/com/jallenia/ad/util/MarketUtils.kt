package com.jallenia.ad.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens an app's page in the app market. */
class MarketUtils private constructor() {

    companion object {
        private val marketUtils by lazy { MarketUtils() }

        @JvmStatic
        fun getTools() = marketUtils
    }

    /** [url] is a market link or a package name. */
    fun startMarket(context: Context, url: String) {
        val link = if (url.contains("://")) url else "market://details?id=$url"
        // NEW_TASK lets a non-Activity context start the market.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogUtil.e("no market for $link")
        }
    }
}
