package com.jallenia.ad.listener

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

/**
 * One object can be passed both as the splash load listener and the show listener.
 */
interface SplashAdListener : ICommonAdListener,
    TTAdNative.CSJSplashAdListener , CSJSplashAd.SplashAdListener {

    /**
     * Not an SDK callback; it has no override and comes only from this code's own callers.
     */
    fun onSplashAdFinished() {}
    override fun onSplashAdShow(p0: CSJSplashAd?) {}
    override fun onSplashAdClose(p0: CSJSplashAd?, p1: Int) {}

    override fun onSplashAdClick(p0: CSJSplashAd?) {}

    override fun onSplashLoadSuccess() {}

    override fun onSplashLoadFail(adError: CSJAdError?) {}

    override fun onSplashRenderFail(p0: CSJSplashAd?, p1: CSJAdError?) {}

}
