package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ralterix.android.ad.activity.AdWebViewActivity
import com.ralterix.android.ad.core.RenderCallback
import com.ralterix.android.ad.core.feed.FeedAd

/** An ad that a renderer can show. */
interface AdData

interface FeedAdRenderer {
    fun render(ad: AdData, renderCallback: RenderCallback)
}

/**
 * Loads the pictures of the ralterix ads and shows them.
 */
interface ImageLoader {
    suspend fun loadBitmap(context: Context, url: String?): Bitmap?
    fun showBitmap(bitmap: Bitmap?, imageView: ImageView, isGif: Boolean)
}

/**
 * A click on a rendered feed opens the ad's link in the ad web page.
 */
class FeedClickListener(
    private val kind: Int,
    private val renderCallback: RenderCallback,
    private val ad: AdData,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only a FeedAd carries a link. Any other AdData, or a null or empty link, makes the click
        // do nothing.
        val link = (ad as? FeedAd)?.bean?.link
        // The ad web page is started from the clicked view's own context.
        if (!link.isNullOrEmpty()) AdWebViewActivity.startActivity(v.context, link)
    }
}

object ViewUtils {
    /** Takes the view out of its parent, if it has one, so it can be added elsewhere. */
    fun detach(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
