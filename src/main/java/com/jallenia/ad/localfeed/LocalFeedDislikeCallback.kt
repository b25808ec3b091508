/*
 * Dislike handler for a local feed ad: unless the container's activity is finishing, it empties
 * the container and then notifies the listener.
 */
package com.jallenia.ad.localfeed

import android.view.ViewGroup
import com.jallenia.ad.listener.FeedAdListener

internal class LocalFeedDislikeCallback (
    private val adContainer: ViewGroup,
    private val listener: FeedAdListener?
) : () -> Unit {
    override fun invoke() {
        if (LocalFeedManager.isOnDestroy(adContainer)) {
            return
        }
        adContainer.removeAllViews()
        listener?.onDislike()
    }
}
