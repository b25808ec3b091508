/*
 * Receives feed ad events as optional callbacks on top of the shared request hooks, so
 * implementers override only the events they need.
 */
package com.jallenia.ad.listener

import android.view.View

import com.bytedance.sdk.openadsdk.TTFeedAd

interface FeedAdListener : ICommonAdListener {
    fun onAdClick() {}
    fun onAdShow() {}
    fun onRenderSuccess(adView: View) {}
    fun onRenderFail(adView: View?) {}
    fun onDislike() {}
    fun onSingleLoaded(ad: TTFeedAd) {}
    fun onAdLoadedFail() {}
    fun onLocalSingleLoaded(adView: View) {}
}
