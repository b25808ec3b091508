/*
 * Declares the ad operations that an AdBaseActivity delegates, for feed, interstitial, rewarded
 * video and splash ads. Default arguments let callers leave out callbacks they do not need.
 * onFallback has no default, so splash callers must pass it explicitly, even if only as null.
 */
package com.jallenia.base.base

import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.jallenia.ad.listener.FeedAdListener


interface AdBridgeInterface {
    fun bindAdBridgeDelegate(activity:AdBaseActivity<*,*>)

    /**
     * By default a feed has no listener, an empty from tag, showAfterRender set to true and
     * limited set to false.
     */
    fun adStartFeed(adContainer: ViewGroup?, listener: FeedAdListener?=null, from:String="", showAfterRender: Boolean = true, limited: Boolean = false)

    fun adStartInterstitial(onShow: () -> Unit = {}, onClose: () -> Unit = {}, onLoaded: () -> Unit = {})

    fun startRewardVideoAD(
        onReward: () -> Unit = {},
        inValid: () -> Unit = {},
        always: () -> Unit = {},
        force: Boolean = false
    )


    /**
     * 冷启动开屏广告
     */
    fun startColdLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit = {},
        onFallback: (() -> Unit)?
    )

    /**
     * 热启动开屏广告
     */
    fun startHotLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit = {},
        onFallback: (() -> Unit)?
    )

    /**
     * Takes an activity but reports no result to the caller.
     */
    fun prepareVideo(activity: FragmentActivity)
}
