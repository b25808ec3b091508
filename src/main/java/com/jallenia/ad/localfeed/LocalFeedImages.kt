/*
 * Downloads up to three ad images to files, then on the main thread shows each one that arrived
 * and decides the ad's outcome. The downloads block on Glide futures in the caller's coroutine
 * context, so they belong off the main thread. Each slot fails on its own and only leaves its file
 * null. Back on Main, any non-empty URL with a file counts as content. With none, the listener
 * gets onAdLoadedFail. Otherwise the view is either attached to the container or handed back
 * through onLocalSingleLoaded.
 */
package com.jallenia.ad.localfeed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jallenia.ad.listener.FeedAdListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadLocalFeedImages(
    topUrl: String?, mainUrl: String?, bottomUrl: String?,
    ivTop: ImageView, ivMain: ImageView, ivBottom: ImageView,
    adContainer: ViewGroup, view: View,
    showAfterRender: Boolean,
    listener: FeedAdListener?
) {
    var topFile: File? = null
    var mainFile: File? = null
    var bottomFile: File? = null
    try {
        topUrl?.let{ topFile = Glide.with(ivTop).asFile().load(it).submit().get() }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    try {
        mainUrl?.let{ mainFile = Glide.with(ivMain).asFile().load(it).submit().get()}
    } catch (e: Exception) {
        e.printStackTrace()
    }
    try {
        bottomUrl?.let{ bottomFile = Glide.with(ivBottom).asFile().load(it).submit().get() }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Skips all view work when the host activity is finishing, in which case no listener method is
    // called at all.
    withContext(Dispatchers.Main) {
        if (LocalFeedManager.isOnDestroy(adContainer)) {
            return@withContext
        }
        var hasValidContent = false
        // 检查是否所有图片都为空或加载失败
        if(!topUrl.isNullOrEmpty()&& topFile != null ){
            hasValidContent = true
            // The format is chosen from the URL suffix, case-sensitively: "a.gif" decodes as an
            // animation, "a.GIF" as a static image.
            if (topUrl.endsWith(".gif")) {
                Glide.with(ivTop).asGif().load(topFile).fitCenter().into(ivTop)
            } else {
                Glide.with(ivTop).load(topFile).fitCenter().into(ivTop)
            }
        }


        if(!mainUrl.isNullOrEmpty() && mainFile != null ){
            hasValidContent = true
            if (mainUrl.endsWith(".gif")) {
                Glide.with(ivMain).asGif().load(mainFile).fitCenter().into(ivMain)
            } else {
                Glide.with(ivMain).load(mainFile).fitCenter().into(ivMain)
            }
        }

        if(!bottomUrl.isNullOrEmpty() && bottomFile != null ){
            hasValidContent = true
            if (bottomUrl.endsWith(".gif")) {
                Glide.with(ivBottom).asGif().load(bottomFile).fitCenter().into(ivBottom)
            } else {
                Glide.with(ivBottom).load(bottomFile).fitCenter().into(ivBottom)
            }
        }

        view.setOnClickListener {
            listener?.onAdClick()
        }
        // 如果有有效内容，添加到容器中
        if (hasValidContent) {
            // With showAfterRender, the container's old views are replaced by this one before the
            // show and render callbacks fire; otherwise the caller receives the view to attach
            // itself.
            if (showAfterRender) {
                adContainer.removeAllViews()
                adContainer.addView(view)
                adContainer.visibility = View.VISIBLE
                listener?.onAdShow()
                listener?.onRenderSuccess(view)
            } else {
                listener?.onLocalSingleLoaded(view)
            }
        } else {
            listener?.onAdLoadedFail()
        }
    }
}
