/*
 * Forwards interstitial and reward-video requests to an SQAdBridge, and skips the bridge whenever
 * AdSwitch.enableAd is false. initBridge must run before any other call, because both lateinit
 * fields are set only there.
 */
package com.jallenia.startover_lib.base

import com.jallenia.ad.SQAdBridge
import com.jallenia.startover_lib.AdSwitch

class StartoverAdBridgeDelegate : StartoverAdBridgeInterface {

    private lateinit var activity: StartoverBaseActivity
    private lateinit var adBridge: SQAdBridge

    @Suppress("DEPRECATION")
    fun adStartInterstitial(
        onShow: () -> Unit,
        onClose: () -> Unit,
        onLoaded: () -> Unit,
    ) {
        if (!AdSwitch.enableAd) return
        // The bridge takes its callbacks in loaded, show, close order, and each one is posted to
        // the UI thread.
        adBridge.startInterstitial(activity, {
            activity.runOnUiThread {
                onLoaded.invoke()
            }
        }, {
            activity.runOnUiThread {
                onShow.invoke()
            }
        }, {
            activity.runOnUiThread {
                onClose.invoke()
            }
        })
    }

    fun initBridge(activity: StartoverBaseActivity) {
        this.activity = activity
        adBridge = SQAdBridge(activity)
    }

    fun prepareRewardVideo() {
        if (!AdSwitch.enableAd) return
        adBridge.prepareVideo(activity)
    }

    override fun startRewardVideoAD(
        muted: Boolean,
        onShow: () -> Unit,
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit,
        forceLoad: Boolean
    ) {
        // With ads off, the reward is granted at once, followed by always.
        if (!AdSwitch.enableAd) {
            onReward.invoke()
            always.invoke()
            return
        }
        // Bridge callbacks come in show, invalid, reward order, and always follows either invalid
        // or reward. Unlike the interstitial, these callbacks are not posted to the UI thread.
        adBridge.startRewardVideo(
            activity, {
                onShow.invoke()
            }, {
                inValid.invoke()
                always.invoke()
            }, {
                onReward.invoke()
                always.invoke()
            }, muted
        )
    }
}
