package com.ralterix.android.ad.core.feed

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import com.ralterix.android.ad.core.FeedLoadResult
import com.ralterix.android.ad.core.R
import com.ralterix.android.ad.core.RenderCallback
import com.ralterix.android.ad.repository.model.FeedBean
import unnamed.AdData
import unnamed.AdDialogClickListener
import unnamed.GlobalLayoutAction

/** A feed ad loaded from the ad server. */
class FeedAd(val bean: FeedBean) : AdData

interface FeedAdLoader {
    suspend fun load(activity: Activity): FeedLoadResult
}

/**
 * The feed's close button: asks in a dialog whether to close the ad. "Close" tells the callback
 * and removes the feed from its container; "cancel" keeps it. While the dialog is up it follows
 * the container: once the container leaves the window, the dialog goes too.
 */
class CloseClickListener(
    private val renderer: LocalFeedAdRenderer,
    private val renderCallback: RenderCallback,
    private val ad: FeedAd,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val container: ViewGroup = renderer.adContainer
        // Built on the renderer's activity rather than the clicked view's context.
        val dialog = Dialog(renderer.activity)
        dialog.setContentView(R.layout.dialog_local_feed_close)
        // Checked on every global layout of the container, so the dialog cannot outlive a detached
        // container.
        val followContainer = { if (!container.isAttachedToWindow) dialog.dismiss() }
        container.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutAction(followContainer))
        // The Boolean argument is ignored. GONE hides the emptied container so it takes no layout
        // space.
        val close = { _: Boolean ->
            dialog.dismiss()
            container.viewTreeObserver.removeOnGlobalLayoutListener(GlobalLayoutAction(followContainer))
            container.removeAllViews()
            container.visibility = View.GONE
        }
        dialog.findViewById<View>(R.id.tv_cancel).setOnClickListener(AdDialogClickListener(dialog, container, followContainer, 0))
        dialog.findViewById<View>(R.id.tv_close_ad).setOnClickListener(AdDialogClickListener(renderCallback, ad, close, 1))
        dialog.show()
    }
}
