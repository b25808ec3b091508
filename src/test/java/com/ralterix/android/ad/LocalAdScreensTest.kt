/*
 * Tests the SDK's local insert and reward screens with ads placed on the local server under
 * "insert" and "video". Each screen is started through its start() method, then built by
 * Robolectric from the intent that start() left on the host. Clicks on the ad open
 * AdWebViewActivity with the ad's link.
 */
package com.ralterix.android.ad

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jallenia.ad.advance
import com.jallenia.ad.waitFor
import com.ralterix.android.ad.activity.AdWebViewActivity
import com.ralterix.android.ad.activity.LocalInsertAdActivity
import com.ralterix.android.ad.activity.LocalRewardActivity
import com.ralterix.android.ad.core.R
import local.server.LocalApiServer
import local.server.RalterixStartoverApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The SDK's own insert and reward screens show the ad the server hands out. */
@RunWith(RobolectricTestRunner::class)
class LocalAdScreensTest {
    /**
     * The same local server instance is used by all tests, so ads placed in it have to be removed
     * afterwards.
     */
    private val api = RalterixStartoverApi.get()
    private val link = LocalApiServer.BASE + "sdk/landing"
    /**
     * Built on first use; JUnit makes a new test object for each test, so each test gets its own
     * host.
     */
    private val host by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    @After
    fun noAds() {
        api.ads.remove("insert")
        api.ads.remove("video")
    }

    private fun assertOpensLink(page: FragmentActivity) {
        // Reads and removes the next started intent, so each call checks only the latest start.
        val web = shadowOf(page).nextStartedActivity
        assertEquals(AdWebViewActivity::class.java.name, web.component!!.className)
        assertEquals(link, web.getStringExtra("url"))
    }

    @Test
    fun insertShowsTheServersPictureOpensItsLinkAndCloses() {
        api.ads["insert"] = mutableListOf(mutableMapOf<String, Any>("url" to LocalApiServer.BASE + "media/ad.png", "link" to link))
        LocalInsertAdActivity.start(host)
        // Builds the page from the intent that start() put on the host.
        val page = Robolectric.buildActivity(LocalInsertAdActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The picture loads from the server, so the test waits until it is drawn before clicking
        // it.
        waitFor { page.ivInsert.drawable != null }
        page.ivInsert.performClick()
        assertOpensLink(page)
        page.ivClose.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun rewardComesAfterTheCountdownUnlessTheUserGivesUp() {
        api.ads["video"] = mutableListOf(mutableMapOf<String, Any>("url" to LocalApiServer.BASE + "media/reward.mp4", "link" to link))
        var rewards = 0
        // Opens a reward page with a countdown of 5 and a callback that counts rewards. It waits
        // for the countdown text, then taps close before the countdown ends, which brings up the
        // continue or give up dialog.
        fun page(): LocalRewardActivity {
            LocalRewardActivity.start(host, 5) { rewards++ }
            val page = Robolectric.buildActivity(LocalRewardActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            waitFor { page.tvRewardTime.text.isNotEmpty() }
            page.tvClose.performClick()
            return page
        }
        page().let {
            // Giving up finishes the page.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_give_up).performClick()
            assertTrue(it.isFinishing)
        }
        advance(6000)
        // Even after 6000 more, a page that was given up grants no reward.
        assertEquals(0, rewards)

        val page = page()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_continue).performClick()
        // Continuing keeps the page open, and the countdown goes on.
        assertFalse(page.isFinishing)
        advance(6000)
        // Once the countdown has run out, the reward callback has run exactly once.
        assertEquals(1, rewards)
        page.tvDetail.performClick()
        assertOpensLink(page)
        page.tvClose.performClick()
        assertTrue(page.isFinishing)
    }
}
