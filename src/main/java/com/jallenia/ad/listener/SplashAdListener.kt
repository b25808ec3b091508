/*
 * Joins the SDK's splash load listener and its splash interaction listener with the shared request
 * hooks. Each SDK callback overridden here gets an empty body, so an implementer writes only the
 * ones it needs; onSplashAdFinished is an extra hook.
 */
package com.jallenia.ad.listener

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

interface SplashAdListener : ICommonAdListener,
    TTAdNative.CSJSplashAdListener , CSJSplashAd.SplashAdListener {

    fun onSplashAdFinished() {}
    override fun onSplashAdShow(ad: CSJSplashAd?) {}
    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {}

    override fun onSplashAdClick(ad: CSJSplashAd?) {}

    override fun onSplashLoadSuccess() {}

    override fun onSplashLoadFail(adError: CSJAdError?) {}

    override fun onSplashRenderFail(ad: CSJSplashAd?, adError: CSJAdError?) {}

}
