/*
 * Gives empty default bodies to the interstitial ad callbacks it declares, so an implementer
 * overrides only the events it needs.
 */
package com.jallenia.ad.listener

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener

interface InterstitialAdListener : GMInterstitialAdListener, ICommonAdListener {

    override fun onAdLeftApplication() {

    }

    override fun onAdOpened() {

    }

    override fun onInterstitialAdClick() {

    }

    override fun onInterstitialClosed() {

    }

    override fun onInterstitialShow() {

    }

    /**
     * This and onInterstitialLoaded are declared here without override, so the SDK listener never
     * calls them; the loading code must call them itself.
     */
    fun onInterstitialLoadFail(adError: AdError) {

    }

    fun onInterstitialLoaded() {

    }

    override fun onInterstitialShowFail(adError: AdError) {

    }
}
