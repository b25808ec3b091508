/*
 * Renders a feed ad into a host container by inflating a fixed layout, wiring click and close
 * listeners, and downloading the top and main images in parallel on the IO dispatcher. Back on the
 * main thread, it swaps the layout into the container, shows both images and adds a template view.
 * It reports success 350 ms later through RenderCompleteAction, and any exception in loading or
 * rendering goes to renderCallback.onRenderFail.
 */
package com.ralterix.android.ad.core.feed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.RestrictTo
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralterix.android.ad.core.AdSdk
import com.ralterix.android.ad.core.R
import com.ralterix.android.ad.core.RenderCallback
import com.ralterix.android.ad.core.template.LocalFeedAdTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import unnamed.AdData
import unnamed.AdLog
import unnamed.FeedAdRenderer
import unnamed.FeedClickListener
import unnamed.Logger
import unnamed.ViewUtils

@RestrictTo(RestrictTo.Scope.LIBRARY)
class LocalFeedAdRenderer(
    val activity: Activity,
    val adContainer: ViewGroup,
) : FeedAdRenderer {
    /**
     * Created on first use; coroutines in this process-wide scope outlive the activity, so the
     * delayed success callback has to check isFinishing itself.
     */
    val appScope by lazy { ProcessLifecycleOwner.get().lifecycleScope }

    override fun render(ad: AdData, renderCallback: RenderCallback) {
        // Unchecked cast: an AdData that is not a FeedAd throws here, before any callback runs.
        val feedAd = ad as FeedAd
        val view = LayoutInflater.from(activity).inflate(R.layout.fragment_local_feed, null)
        val iv1: ImageView = view.findViewById(R.id.iv_1)
        val iv2: ImageView = view.findViewById(R.id.iv_2)
        val layoutTemplate: FrameLayout = view.findViewById(R.id.layout_template)
        val closeView: View = view.findViewById(R.id.iv_close)
        view.setOnClickListener(FeedClickListener(1, renderCallback, feedAd))
        closeView.setOnClickListener(CloseClickListener(this, renderCallback, feedAd))
        // Runs on Main so every view change after awaitAll happens on the UI thread, while the two
        // image loads are sent to IO.
        appScope.launch(Dispatchers.Main) {
            val adBean = feedAd.bean
            // Both images are downloaded in parallel
            val topImageDeferred = async(Dispatchers.IO) {
                AdSdk.imageLoader().loadBitmap(activity, adBean.topUrl)
            }
            val imageDeferred = async(Dispatchers.IO) {
                AdSdk.imageLoader().loadBitmap(activity, adBean.url)
            }
            try {
                Logger.log("CJAdSdk.AdLoad.Feed", "start to download images from FeedAdBean.")
                // Results keep argument order: index 0 is the top image and index 1 the main
                // image. If either load or the rendering throws, renderCallback is told of the
                // failure.
                val adAssets = awaitAll(topImageDeferred, imageDeferred)
                Logger.log("CJAdSdk.AdLoad.Feed", "download images from FeedAdBean completed .")
                adContainer.visibility = View.VISIBLE
                adContainer.removeAllViews()
                // 布局显示
                ViewUtils.detach(view)
                adContainer.addView(view)
                // The GIF flag is true only when the URL ends with ".gif"; a null URL gives false.
                AdSdk.imageLoader().showBitmap(adAssets.getOrNull(0), iv1, adBean.topUrl?.endsWith(".gif") == true)
                AdSdk.imageLoader().showBitmap(adAssets.getOrNull(1), iv2, adBean.url?.endsWith(".gif") == true)
                val layoutRes = adBean.layoutRes
                LocalFeedAdTemplate().run {
                    // 渲染
                    val templateView = createView(LayoutInflater.from(activity), layoutRes)
                    bind(activity, adBean)
                    layoutTemplate.addView(templateView)
                }
                // The delay is posted on the container, so the success callback runs on the UI
                // thread 350 ms after the views are added.
                adContainer.postDelayed(
                    Runnable {
                        RenderCompleteAction(
                            this@LocalFeedAdRenderer, renderCallback, feedAd
                        ).invoke()
                    },
                    350L
                )
            } catch (e: Exception) {
                AdLog.tag("CJAdSdk.AdLoad.Feed")
                AdLog.d(e)
                renderCallback.onRenderFail(feedAd, e)
            }
        }
    }
}
