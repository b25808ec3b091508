/*
 * Holds the request hooks shared by the feed, interstitial, rewarded and splash listeners. None of
 * them does anything by default.
 */
package com.jallenia.ad.listener

interface ICommonAdListener {
    fun onAdPeekFromPool() {}
    fun onBeforeAdRequest(reqNo: Int) {}
    fun onRequestExceedLimit(limit: Int) {}
}
