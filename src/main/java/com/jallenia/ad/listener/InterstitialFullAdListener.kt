/*
 * Covers a full-screen interstitial ad's load, cache, show, click, close and video events, plus
 * the shared request hooks. Each default body is empty, so implementers override only what they
 * handle.
 */
package com.jallenia.ad.listener

interface InterstitialFullAdListener : ICommonAdListener{
    fun onInterstitialFullLoadFail(code: Int, msg: String){}
    fun onInterstitialFullAdLoad(){}
    fun onInterstitialFullCached(){}
    fun onInterstitialFullShow(){}
    fun onAdOpened(){}
    fun onAdLeftApplication(){}
    fun onInterstitialFullShowFail(adError:Any){}
    fun onInterstitialFullClick(){}
    fun onInterstitialFullClosed(){}
    fun onVideoComplete(){}
    fun onVideoError(){}
    fun onSkippedVideo(){}
    fun onRewardVerify(){}
}
