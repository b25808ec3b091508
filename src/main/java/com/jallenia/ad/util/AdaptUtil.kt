/*
 * Wraps an InterstitialFullAdListener in the SDK's full screen video interaction listener. Each of
 * the five SDK callbacks forwards one for one to its matching wrapped method with no extra logic,
 * so the SDK drives the app's own listener.
 */
package com.jallenia.ad.util

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.jallenia.ad.listener.InterstitialFullAdListener

/**
 * @Description 全屏回调监听适配器
 */
object AdaptUtil {
    /**
     * 将封装后的listener适配成TT原生的listener
     */
    fun adapt(listener: InterstitialFullAdListener): TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        return object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                listener.onInterstitialFullShow()
            }

            override fun onAdVideoBarClick() {
                listener.onInterstitialFullClick()
            }

            override fun onAdClose() {
                listener.onInterstitialFullClosed()
            }

            override fun onVideoComplete() {
                listener.onVideoComplete()
            }

            override fun onSkippedVideo() {
                listener.onSkippedVideo()
            }
        }
    }
}
