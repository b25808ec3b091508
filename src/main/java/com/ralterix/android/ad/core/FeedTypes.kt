package com.ralterix.android.ad.core

import com.ralterix.android.ad.core.feed.FeedAd
import unnamed.AdData

/**
 * Failure carries a code and message in place of an ad.
 */
sealed class FeedLoadResult {
    class Success(val ad: FeedAd) : FeedLoadResult()
    class Failure(val code: Int, val msg: String) : FeedLoadResult()
}

/**
 * Told when an ad has been rendered into its container, or could not be.
 */
fun interface RenderCallback {
    fun onRenderSuccess(ad: AdData)

    /**
     * Has a default body, so a lambda given for this fun interface only handles success; render
     * failures are dropped unless overridden.
     */
    fun onRenderFail(ad: AdData, error: Throwable) {}
}
