/*
 * Routes ad requests from an AdBaseActivity to an SQAdBridge, checking ProjectConfig before each
 * one. bindAdBridgeDelegate must run first, because both lateinit fields are set there and every
 * other method that gets past its checks uses them. Each request method first checks
 * adIsInitialized. The feed, interstitial and reward methods then also check isShowAd. When an ad
 * is skipped, most methods still invoke the caller's closing or fallback callbacks so the calling
 * flow continues.
 */
package com.jallenia.base.base

import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.base.config.ProjectConfig


class AdBridgeDelegate : AdBridgeInterface {
    private lateinit var activity: AdBaseActivity<*, *>
    private lateinit var adBridge: SQAdBridge

    /**
     * Creates a new SQAdBridge on each bind, so rebinding to another activity replaces the bridge
     * as well.
     */
    override fun bindAdBridgeDelegate(activity: AdBaseActivity<*, *>) {
        this.activity = activity
        this.adBridge = SQAdBridge(activity)
    }

    override fun adStartFeed(
        adContainer: ViewGroup?,
        listener: FeedAdListener?,
        from: String,
        showAfterRender: Boolean,
        limited: Boolean
    ) {
        // Unlike the other entry points, a skipped feed notifies nothing: the listener is never
        // called.
        if (!ProjectConfig.config.adIsInitialized())  return

        if (ProjectConfig.config.isShowAd()) {
            adBridge.startFeed(activity, adContainer, listener,from, showAfterRender,limited)
        }
    }

    override fun adStartInterstitial(
        onShow: () -> Unit,
        onClose: () -> Unit,
        onLoaded: () -> Unit
    ) {
        if (!ProjectConfig.config.adIsInitialized()){
            onClose.invoke()//广告未初始化成功
            return
        }
        if (ProjectConfig.config.isShowAd()) {
            // The bridge's load, show and close callbacks are each posted through runOnUiThread
            // before caller code runs.
            adBridge.startInterstitial(activity,  { activity.runOnUiThread { onLoaded.invoke() } },
                {
                    activity.runOnUiThread {
                        // The interstitial count in ProjectConfig grows once per shown ad, before
                        // onShow runs.
                        ProjectConfig.config.increaseInterstitialCount()
                        onShow.invoke()
                    }
                },
                {
                    activity.runOnUiThread {
                        // ProjectConfig is told about the close before the caller's onClose.
                        ProjectConfig.config.interstitialClose(activity)
                        onClose.invoke()
                    }
                })
        } else {
            onClose.invoke()//不展示广告
        }
    }

    override fun startRewardVideoAD(
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit,
        force: Boolean
    ) {
        // If ads are not initialised, the user still gets the reward without watching anything. In
        // every branch, always runs after onReward or inValid.
        if (!ProjectConfig.config.adIsInitialized()) {
            onReward.invoke()
            always.invoke()
            return
        }

        // force skips only the isShowAd check; an uninitialised SDK is already handled above.
        if (ProjectConfig.config.isShowAd() || force) {
            adBridge.startRewardVideo( activity,  inValid = {  //失败回调
                    inValid.invoke()
                    always.invoke()
                },
                onReward = { // 激励视频广告奖励校验回调入口
                    onReward.invoke()
                    always.invoke()
                }
            )
        } else {
            onReward.invoke()
            always.invoke()
        }
    }

    override fun startColdLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit,
        onFallback: (() -> Unit)?
    ) {
        if (!ProjectConfig.config.adIsInitialized()) {
            onFallback?.invoke()
            return
        }

        // Splash ads are not gated by isShowAd, only by initialisation.
        adBridge.startColdLaunchSplash(activity, adContainer, onShow, onFallback)
    }

    override fun startHotLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit,
        onFallback: (() -> Unit)?
    ) {
        if (!ProjectConfig.config.adIsInitialized()) {
            // Clears the re-splash flag before falling back, so it does not stay set when no
            // hot-launch ad was attempted.
            ReSplashHelper.isReSplash = false
            onFallback?.invoke()
            return
        }

        adBridge.startHotLaunchSplash(activity, adContainer, onShow, onFallback)
    }

    override fun prepareVideo(activity: FragmentActivity) {
        if (!ProjectConfig.config.adIsInitialized()) {
            return
        }

        adBridge.prepareVideo(activity)
    }
}
