package com.jallenia.base.base

import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.jallenia.ad.listener.FeedAdListener

import unnamed.ZeroArgCallback

interface AdBridgeInterface {
    fun bindAdBridgeDelegate(activity:AdBaseActivity<*,*>)

    /**
     * showAfterRender defaults to true and limited to false; from defaults to an empty string.
     */
    fun adStartFeed(adContainer: ViewGroup?, listener: FeedAdListener?=null, from:String="", showAfterRender: Boolean = true, limited: Boolean = false)

    fun adStartInterstitial(onShow: ZeroArgCallback<Unit> = {}, onClose: ZeroArgCallback<Unit> = {}, onLoaded: ZeroArgCallback<Unit> = {})

    /**
     * On each path exactly one of onReward or inValid runs, and always runs after it.
     */
    fun startRewardVideoAD(
        onReward: ZeroArgCallback<Unit> = {},
        inValid: ZeroArgCallback<Unit> = {},
        always: ZeroArgCallback<Unit> = {},
        force: Boolean = false
    )


    /**
     * 冷启动开屏广告
     */
    fun startColdLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: ZeroArgCallback<Unit> = {},
        onFallback: ZeroArgCallback<Unit>?
    )

    /**
     * 热启动开屏广告
     */
    fun startHotLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: ZeroArgCallback<Unit> = {},
        onFallback: ZeroArgCallback<Unit>?
    )

    /**
     * This does nothing until ad setup has finished.
     */
    fun prepareVideo(activity: FragmentActivity)
}
