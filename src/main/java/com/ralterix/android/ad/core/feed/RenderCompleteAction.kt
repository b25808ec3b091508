package com.ralterix.android.ad.core.feed

import android.app.Activity
import com.ralterix.android.ad.core.RenderCallback

/**
 * [LocalFeedAdRenderer.render]
 */
class RenderCompleteAction(
    private val renderer: LocalFeedAdRenderer,
    private val renderCallback: RenderCallback,
    private val ad: FeedAd
): () -> Unit {
    override fun invoke() {
        // The success callback is skipped when the container's context is an Activity and the
        // renderer's activity is finishing.
        if (renderer.adContainer.context is Activity) {
            if(renderer.activity.isFinishing){
                return
            }
        }
        // 回调渲染成功
        renderCallback.onRenderSuccess(ad)
    }
}
