/*
 * Routes the host app's splash, interstitial, reward video, feed and full-screen ad requests to
 * per-format delegates after checking shared flags in SQAdManager. Membership skips most formats
 * and reports completion at once, while isShowBlackAd either skips the ad or switches reward video
 * and feed to local content. Delegates are built lazily on first use, and retries are posted to a
 * main-thread Handler. ReSplashHelper flags hold interstitials back while a hot-launch splash is
 * pending.
 */
package com.jallenia.ad

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jallenia.ad.delegate.DelegateFeed
import com.jallenia.ad.delegate.DelegateFull
import com.jallenia.ad.delegate.DelegateInterstitialNew
import com.jallenia.ad.delegate.DelegateRewardVideo
import com.jallenia.ad.delegate.DelegateSplash
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.ad.localfeed.LocalFeedManager
import com.jallenia.ad.rewardvideo.LocalRewardBridge
import com.jallenia.ad.rewardvideo.LocalRewardListener
import com.jallenia.ad.rewardvideo.LocalRewardManager
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.ReSplashHelper

import kotlinx.coroutines.launch

/**
 * The constructor activity is kept only by the splash and feed delegates; every public method also
 * takes its own activity per call.
 */
class SQAdBridge(activity: FragmentActivity){


    private val mSplashAdDelegate by lazy { DelegateSplash(activity) }
    private val mRewardVideoAdDelegate by lazy { DelegateRewardVideo() }
    private val mInterstitialAdDelegate by lazy { DelegateInterstitialNew() }
    private val mFeedAdDelegate by lazy { DelegateFeed(activity) }
    private val mFullAdDelegate by lazy { DelegateFull() }
    /**
     * Built on the main looper, so the delayed retries below run on the UI thread whatever thread
     * the caller used.
     */
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }

    private fun loadLocalVideo(
        activity: FragmentActivity, onShow: (() -> Unit) = {}, inValid: (() -> Unit) = {},
        onReward: (() -> Unit) = {}
    ) {
        // 设置接收广告的监听
        LocalRewardBridge.setRewardListener(object : LocalRewardListener {

            // Left empty: only the close events forward to the caller, so inValid and onReward
            // fire when the local video closes, not mid-play.
            override fun inValid() {

            }

            override fun onRewardAndClose() {
                onReward.invoke()
            }

            override fun inValidAndClose() {
                inValid.invoke()
            }

            override fun onShow() {
                onShow.invoke()
            }

            override fun onReward() {

            }
        })
        LocalRewardManager.playLocalVideo(activity)
    }


    fun excludeAdViaMember(){
        // From here on, splash, interstitial, feed and full-screen requests return early; reward
        // video does not check this flag.
        SQAdManager.setMember(true)
    }


    fun excludeFromBackground(){
        ReSplashHelper.excludeAllScene = true
    }


    fun prepareFull(activity:FragmentActivity){
        if (SQAdManager.isShowBlackAd()) {
            return
        }
        // The preload runs in the activity's lifecycleScope, so it is cancelled if the activity is
        // destroyed first.
        activity.lifecycleScope.launch {
            mFullAdDelegate.request(activity, true)
        }
    }

    fun prepareInsert(activity:FragmentActivity){
        if (SQAdManager.isShowBlackAd()) {
            return
        }
        activity.lifecycleScope.launch {
            mInterstitialAdDelegate.request(activity, true)
        }
    }

    fun prepareVideo(activity:FragmentActivity){
        if (SQAdManager.isShowBlackAd()) {
            return
        }
        activity.lifecycleScope.launch {
            mRewardVideoAdDelegate.request(activity, true)
        }
    }



    fun startColdLaunchSplash(
        activity:FragmentActivity,
        adContainer: ViewGroup,
        onShow: (() -> Unit) = {},
        onFinish: (() -> Unit)?
    ) {

        if (SQAdManager.isMember()) {
            onFinish?.invoke()
            return
        }

        if (SQAdManager.isShowBlackAd()) {
            onFinish?.invoke()
            return
        }

        // 穿山甲 sdk 未初始化完成时，稍后重试
        if (!TTAdSdk.isInitSuccess()) {
            LogUtil.e("xcy-gromore-configIncomplete")
            mHandler.postDelayed({
                startColdLaunchSplash(activity,adContainer, onShow, onFinish)
            }, 100L)
            return
        }
        // Passes 2 as the last argument, which the hot-launch call below omits.
        mSplashAdDelegate.showSplashAd(activity, adContainer, onShow, onFinish, 2)
    }

    /**
     * 开屏广告（热启动）
     */
    fun startHotLaunchSplash(
        activity:FragmentActivity,
        adContainer: ViewGroup,
        onShow: (() -> Unit) = {},
        onFinish: (() -> Unit)?
    ) {

        if (SQAdManager.isMember()) {
            // Clearing isReSplash here lets interstitials waiting in startInterstitial's retry
            // loop go ahead.
            ReSplashHelper.isReSplash = false
            onFinish?.invoke()
            return
        }

        if (SQAdManager.isShowBlackAd()) {
            ReSplashHelper.isReSplash = false
            onFinish?.invoke()
            return
        }

        mSplashAdDelegate.showSplashAd(activity, adContainer, onShow, onFinish)
    }



    /**
     * 插入广告
     */
    fun startInterstitial(
        activity:FragmentActivity,
        onLoaded: (() -> Unit) = {},
        onShow: (() -> Unit) = {},
        onClose: (() -> Unit) = {}
    ) {
        if (SQAdManager.isMember()) {
            // All three callbacks run in order, so callers that wait for onClose continue as if an
            // ad had been shown and closed.
            onLoaded.invoke()
            onShow.invoke()
            onClose.invoke()
            return
        }

        if (SQAdManager.isShowBlackAd()) {
            onLoaded.invoke()
            onShow.invoke()
            onClose.invoke()
            return
        }
        // While a hot-launch splash is pending, this rechecks every 1000 ms; if the flag clears
        // after 2.5 s, the interstitial is shown on the third retry, about 3 s in.
        if (!ReSplashHelper.isReSplash) {
            mInterstitialAdDelegate.showInterstitialAd(activity, onLoaded, onShow, onClose)
        } else {
            mHandler.postDelayed({
                startInterstitial(
                    activity, onLoaded, onShow, onClose
                )
            }, 1000L)
        }
    }

    /**
     * 激励视频广告
     */
    fun startRewardVideo(
        activity:FragmentActivity,
        onShow: (() -> Unit) = {},
        inValid: (() -> Unit) = {},
        onReward: (() -> Unit) = {},
        isRefreshAd: Boolean = false
    ) {

        // Membership is not checked here, so members still get an ad or, under the black-ad flag,
        // the local video.
        if (SQAdManager.isShowBlackAd()) {
            loadLocalVideo(activity, onShow, inValid, onReward)
            return
        }
        mRewardVideoAdDelegate.showRewardAd(
            activity,
            onShow, inValid, onReward
        )
    }



    fun startFeed(
        activity:FragmentActivity,
        adContainer: ViewGroup?,
        listener: FeedAdListener? = null,
        from: String = "",
        showAfterRender: Boolean = true,
        limited: Boolean = false
    ){

        if (SQAdManager.isMember()) {
            // Returns without calling the listener, so feed callers get no callback for members.
            return
        }
        if (SQAdManager.isShowBlackAd()) {
            // Under the black-ad flag the container is filled with local feed content instead of
            // an SDK ad.
            LocalFeedManager.loadLocalFeed(activity, adContainer, listener,
                showAfterRender)
            return
        }

        mFeedAdDelegate.renderFeedAd(activity, adContainer, listener, showAfterRender)
    }



    /**
     * 全屏视频广告
     */
    fun startFull(
        activity:FragmentActivity,
        onLoaded: (() -> Unit) = {},
        onShow: (() -> Unit) = {},
        onClose: (() -> Unit) = {}
    ) {
        if (SQAdManager.isMember()) {
            // Same immediate load, show and close sequence as startInterstitial, but with no wait
            // on the hot-launch splash flag.
            onLoaded.invoke()
            onShow.invoke()
            onClose.invoke()
            return
        }
        if (SQAdManager.isShowBlackAd()) {
            onLoaded.invoke()
            onShow.invoke()
            onClose.invoke()
            return
        }

        mFullAdDelegate.showFullAd(activity, onLoaded, onShow, onClose)
    }


}
