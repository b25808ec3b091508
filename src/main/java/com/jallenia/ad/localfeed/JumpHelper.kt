package com.jallenia.ad.localfeed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.ralterix.android.ad.activity.AdWebViewActivity
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.MarketUtils

object JumpHelper {

    fun jump(context: Context, jumpType: String, jumpUrl: String)
    {
        // Any jumpType other than "1", "2" or "3" matches no branch, so the call does nothing.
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
                intent.data = Uri.parse(uri)
                // Outside an Activity context the new-task flag is needed; with no installed app
                // for the URI nothing opens.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Only ActivityNotFoundException is caught here, and any other exception from
                    // startActivity propagates to the caller.
                    LogUtil.e("no quick app for $uri")
                }
            }
        }
    }
}
