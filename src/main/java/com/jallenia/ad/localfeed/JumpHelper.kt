package com.jallenia.ad.localfeed

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.ralterix.android.ad.activity.AdWebViewActivity
import com.jallenia.ad.util.MarketUtils

object JumpHelper {

    /**
     * Types other than "1", "2" or "3" do nothing and raise no error.
     */
    fun jump(context: Context, jumpType: String, jumpUrl: String)
    {
        when (jumpType) {
            "1" -> {
                AdWebViewActivity.startActivity(context, jumpUrl)
            }
            "2" -> {
                MarketUtils.getTools().startMarket(context, jumpUrl)
            }
            "3" -> {
                val uri = "hap://app/$jumpUrl"
                val intent = Intent(Intent.ACTION_VIEW)
                val content_url = Uri.parse(uri)
                intent.data = content_url
                // Throws ActivityNotFoundException when no installed app handles the URI, and
                // needs a new-task flag outside an Activity context.
                context.startActivity(intent)
            }
        }
    }
}
