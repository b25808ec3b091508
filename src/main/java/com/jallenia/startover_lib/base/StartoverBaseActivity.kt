/*
 * Base activity that keeps the font scale at 1 and routes interstitial and reward-video ads
 * through a bridge delegate. onCreate binds the bridge to the activity and may show an
 * interstitial at once. finish and onBackPressed store outLoadInterstitialAd() as a pending flag
 * in InterstitialState. The next activity to resume reads that flag, clears it and shows the
 * interstitial. onResume also calls fromBack when SQAdManager reports a return from the
 * background.
 */
package com.jallenia.startover_lib.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.jallenia.ad.SQAdManager

abstract class StartoverBaseActivity : AppCompatActivity(),StartoverAdBridgeInterface {

    private val adBridge = StartoverAdBridgeDelegate()


    /**
     * 禁止修改字体大小
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        // Only resets when the scale differs, e.g. a system scale of 1.3 becomes 1.0, so system
        // text size never changes layouts.
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    open fun enterLoadInterstitialAd() = false
    open fun fromBack() { }

    open fun outLoadInterstitialAd() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // 初始化桥接类
        attachActivity(this)
        super.onCreate(savedInstanceState)
        if (enterLoadInterstitialAd()) {
            adStartInterstitial({}, {}, {})
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before showing, so one finish yields at most one interstitial.
        if (InterstitialState.isPending()){
            InterstitialState.setPending(false)
            adStartInterstitial({}, {}, {})
        }

        if (SQAdManager.isFromBack()) fromBack()
    }

    override fun finish() {
        // Records the subclass's choice so whichever activity resumes next shows the interstitial.
        InterstitialState.setPending(outLoadInterstitialAd())
        super.finish()
    }

    override fun onBackPressed() {
        InterstitialState.setPending(outLoadInterstitialAd())
        super.onBackPressed()
    }

    open fun adStartInterstitial(
        onShow: () -> Unit,
        onClose: () -> Unit,
        onLoaded: () -> Unit
    ) {
        adBridge.adStartInterstitial(onShow, onClose, onLoaded)

    }

    open fun releaseAd(){
        adBridge.prepareRewardVideo()
    }

    override fun startRewardVideoAD(
        muted: Boolean,
        onShow: () -> Unit,
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit,
        forceLoad: Boolean
    ) {
        adBridge.startRewardVideoAD(muted,onShow, onReward, inValid, always,forceLoad)
    }

    /**
     * 传入当前activity
     */
    open fun attachActivity(activity: StartoverBaseActivity) {
        adBridge.initBridge(activity)
    }
}
