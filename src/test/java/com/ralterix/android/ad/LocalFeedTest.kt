/*
 * Tests the local feed ad from load to close. LocalFeedAdLoader fetches an ad, and
 * AdLoopPlayCache's loop time keeps it from loading a second ad within that time.
 * LocalFeedAdRenderer inflates the ad into a container and reports through a callback. Clicking
 * the view opens the ad's link. The close button goes through a dialog that can cancel or remove
 * the ad.
 */
package com.ralterix.android.ad

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.ad.activity.AdWebViewActivity
import com.ralterix.android.ad.core.FeedLoadResult
import com.ralterix.android.ad.core.R
import com.ralterix.android.ad.core.RenderCallback
import com.ralterix.android.ad.core.feed.FeedAd
import com.ralterix.android.ad.core.feed.LocalFeedAdLoader
import com.ralterix.android.ad.core.feed.LocalFeedAdRenderer
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache
import kotlinx.coroutines.runBlocking
import local.server.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.jallenia.ad.advance
import com.jallenia.ad.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AdData

@RunWith(RobolectricTestRunner::class)
class LocalFeedTest {

    @Test
    fun feedLoadsRendersIntoTheContainerOpensItsLinkAndClosesThroughItsDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        // A 30 second loop time makes the second load in this test fall inside it.
        AdLoopPlayCache.feedLoopSeconds = 30
        val ad = (runBlocking { LocalFeedAdLoader().load(activity) } as FeedLoadResult.Success).ad
        // within the loop-play time no second local feed loads
        assertEquals(200, (runBlocking { LocalFeedAdLoader().load(activity) } as FeedLoadResult.Failure).code)

        val rendered = mutableListOf<AdData>()
        // The lambda is the success callback; it collects each ad that has been rendered.
        LocalFeedAdRenderer(activity, container).render(ad) { rendered += it }
        waitFor { container.childCount == 1 }
        // The extra 400 gives a late second callback time to show up before the list is compared.
        advance(400)
        assertEquals(listOf<AdData>(ad), rendered)
        assertEquals(1, container.childCount)
        assertEquals(ad.bean.title, container.findViewById<TextView>(R.id.tv_feed_title).text.toString())

        // A click on the rendered root view opens AdWebViewActivity with the ad's link.
        container.getChildAt(0).performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(AdWebViewActivity::class.java.name, web.component!!.className)
        assertEquals(ad.bean.link, web.getStringExtra("url"))

        container.findViewById<android.view.View>(R.id.iv_close).performClick()
        val cancel = ShadowDialog.getLatestDialog()
        cancel.findViewById<android.view.View>(R.id.tv_cancel).performClick()
        // Cancelling in the close dialog keeps the ad in the container.
        assertEquals(1, container.childCount)
        container.findViewById<android.view.View>(R.id.iv_close).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(R.id.tv_close_ad).performClick()
        // Choosing to close the ad dismisses the dialog and removes the view from the container.
        assertTrue(!dialog.isShowing && container.childCount == 0)

        // a GIF picture shows too, and one that fails to load does not hold the render up; a
        // template layout that the app does not have fails the render
        val gif = FeedAd(ad.bean.copy(topUrl = LocalApiServer.BASE + "media/ad.png?.gif", url = LocalApiServer.BASE + "media/none.png"))
        rendered.clear()
        LocalFeedAdRenderer(activity, container).render(gif) { rendered += it }
        // The render is reported as soon as the GIF is drawn, even though the other picture fails
        // to load.
        waitFor { rendered == listOf<AdData>(gif) && container.findViewById<ImageView>(R.id.iv_1)?.drawable != null }
        val failed = mutableListOf<AdData>()
        // A full RenderCallback is used here because only its fail branch is checked; layoutRes 1
        // is not a layout the app has.
        LocalFeedAdRenderer(activity, container).render(FeedAd(ad.bean.copy(layoutRes = 1)), object : RenderCallback {
            override fun onRenderSuccess(ad: AdData) {}
            override fun onRenderFail(ad: AdData, error: Throwable) { failed += ad }
        })
        waitFor { failed.isNotEmpty() }
    }
}
