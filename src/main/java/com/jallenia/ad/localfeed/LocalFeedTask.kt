/*
 * Builds one server-chosen feed ad into a view. The request runs on the caller's dispatcher, while
 * inflation and the load-failure callback switch to the main thread. The view's three images open
 * the ad's jump target. Its close button opens LocalFeedManager's close dialog, which can go on to
 * the suggestion dialog. Image loading, and adding the view to the container, are left to
 * loadLocalFeedImages.
 */
package com.jallenia.ad.localfeed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.jallenia.ad.R
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.ad.util.AdReportUtil
import com.jallenia.ad.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches one local feed ad from the server and builds its view: the pictures lead to the ad's
 * target, the close button asks why (and may take a suggestion) before the ad goes away.
 */
internal suspend fun loadLocalFeedTask(
    map: HashMap<String, String>,
    adContainer: ViewGroup,
    activity: FragmentActivity,
    listener: FeedAdListener?,
    showAfterRender: Boolean
) {
    // Any exception from the request turns into null, so a failed request and a reply with no data
    // both end in onAdLoadedFail.
    val feed = try {
        AdReportUtil.api.randomAdFeed(map).data
    } catch (e: Exception) {
        LogUtil.e("local feed request failed: $e")
        null
    }
    if (feed == null) {
        withContext(Dispatchers.Main) { listener?.onAdLoadedFail() }
        return
    }
    val view = withContext(Dispatchers.Main) {
        // The view is inflated with the container's layout params but not attached;
        // loadLocalFeedImages receives both the view and the container.
        LayoutInflater.from(activity).inflate(R.layout.layout_local_feed, adContainer, false)
    }
    val ivTop = view.findViewById<ImageView>(R.id.iv_top)
    val ivMain = view.findViewById<ImageView>(R.id.iv_main)
    val ivBottom = view.findViewById<ImageView>(R.id.iv_bottom)
    // A missing jump type or URL is passed on as an empty string.
    val jump = View.OnClickListener { JumpHelper.jump(activity, feed.jumpType ?: "", feed.jumpUrl ?: "") }
    listOf(ivTop, ivMain, ivBottom).forEach { it.setOnClickListener(jump) }
    view.findViewById<View>(R.id.iv_close).setOnClickListener {
        // Each tap on close makes a new callback, and both dialogs share it.
        val dislike = LocalFeedDislikeCallback(adContainer, listener)
        LocalFeedManager.showCloseDialog(activity, dislike) { LocalFeedManager.showSuggestionDialog(activity, dislike) }
    }
    loadLocalFeedImages(feed.topUrl, feed.url, feed.bottomUrl, ivTop, ivMain, ivBottom, adContainer, view, showAfterRender, listener)
}
