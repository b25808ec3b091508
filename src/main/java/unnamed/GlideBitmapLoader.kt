package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 默认 Glide 图片加载器
 */
internal class GlideBitmapLoader : ImageLoader {

    override suspend fun loadBitmap(
        context: Context,
        url: String?
    ): Bitmap? {
        // Null or empty urls return null at once without starting a Glide request.
        return if (url.isNullOrEmpty()) null
        else{
            // Suspends until the target resumes; the coroutine is not cancelled along with the
            // request, so a load that never finishes or clears leaves it suspended.
            suspendCoroutine { continuation ->
                Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(ContinuationBitmapTarget(continuation))
            }
        }
    }
    override fun showBitmap(bitmap: Bitmap?, imageView: ImageView, isGif: Boolean) {
        bitmap ?: return
        val glide = Glide.with(imageView)
        if (isGif) {
            // A GIF arrives here already decoded to a Bitmap (its first frame), which asGif cannot
            // take, so it is shown as a still bitmap.
            glide.asBitmap()
                    .load(bitmap)
                    .dontTransform()
                    .fitCenter()
                    .into(imageView)
        } else {
            glide.load(bitmap)
                    .dontTransform()
                    .fitCenter()
                    .into(imageView)
        }
    }

    private class ContinuationBitmapTarget(
        private val continuation: Continuation<Bitmap?>
    ) :
        CustomTarget<Bitmap>(){
        private var resumed = false

        /**
         * 加载成功
         */
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Resumes only once: a clear after a successful load finds the continuation resumed.
            if (resumed) return
            resumed = true
            continuation.resume(resource)
        }


        /**
         * A failed load gives null too, so the caller is not left suspended.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            onLoadCleared(errorDrawable)
        }

        /**
         * Also covers the cleared-before-ready case, where the caller receives null.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            if (resumed) return
            resumed = true
            continuation.resume(null)
        }
    }
}
