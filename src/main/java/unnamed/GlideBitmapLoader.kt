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
            // Passes a Bitmap to asGif; the caller decides isGif, and this method does not check
            // the bitmap itself.
            glide.asGif()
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
        /**
         * 加载成功
         */
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Resumes only once. A clear after a successful load would call resume a second time,
            // which throws IllegalStateException.
            continuation.resume(resource)
        }


        /**
         * Also covers the cleared-before-ready case, where the caller receives null.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            continuation.resume(null)
        }
    }
}
