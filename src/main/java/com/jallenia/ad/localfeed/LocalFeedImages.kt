package com.jallenia.ad.localfeed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jallenia.ad.listener.FeedAdListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Must be called off the main thread, because Glide's submit().get() blocks. UI work happens
 * afterwards on Main.
 */
internal suspend fun loadLocalFeedImages(
    url1: String?, url2: String?, url3: String?,
    iv1: ImageView, iv2: ImageView, iv3: ImageView,
    adContainer: ViewGroup, view: View,
    showAfterRender: Boolean,
    listener: FeedAdListener?
) {
    var file1: File? = null
    var file2: File? = null
    var file3: File? = null
    // Each image downloads on its own, so one failure leaves only that file null and the others
    // still load.
    try {
        url1?.let{ file1 = Glide.with(iv1).asFile().load(it).submit().get() }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    try {
        url2?.let{ file2 = Glide.with(iv2).asFile().load(it).submit().get()}
    } catch (e: Exception) {
        e.printStackTrace()
    }
    try {
        url3?.let{ file3 = Glide.with(iv3).asFile().load(it).submit().get() }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Rendering and listener calls need the main thread.
    withContext(Dispatchers.Main) {
        // Once the activity is finishing, no listener callback fires at all, including the failure
        // one.
        if (LocalFeedManager.isOnDestroy(adContainer)) {
            return@withContext
        }
        var hasValidContent = false
        // 检查是否所有图片都为空或加载失败
        if(!url1.isNullOrEmpty()&& file1 != null ){
            hasValidContent = true
            // GIF is chosen only by the ".gif" URL suffix. Other URLs load as static images.
            if (url1.endsWith(".gif")) {
                Glide.with(iv1).asGif().load(file1).fitCenter().into(iv1)
            } else {
                Glide.with(iv1).load(file1).fitCenter().into(iv1)
            }
        }


        if(!url2.isNullOrEmpty() && file2 != null ){
            hasValidContent = true
            if (url2.endsWith(".gif")) {
                Glide.with(iv2).asGif().load(file2).fitCenter().into(iv2)
            } else {
                Glide.with(iv2).load(file2).fitCenter().into(iv2)
            }
        }

        if(!url3.isNullOrEmpty() && file3 != null ){
            hasValidContent = true
            if (url3.endsWith(".gif")) {
                Glide.with(iv3).asGif().load(file3).fitCenter().into(iv3)
            } else {
                Glide.with(iv3).load(file3).fitCenter().into(iv3)
            }
        }

        view.setOnClickListener {
            listener?.onAdClick()
        }
        // 如果有有效内容，添加到容器中
        if (hasValidContent) {
            // When false, the caller receives the view and does the attaching itself. The
            // container stays untouched.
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
