/*
 * Drives the ad layer from the launcher activity: the hot splash on return from the background,
 * splash failures, withdraw gates, interstitial and full-screen ads, reward video, feed ads,
 * member bypass and loading dialogs. Each test opens the launcher first. SDK behaviour is steered
 * through static switches on CSJSplashAd, TTRewardVideoAd and MediationManager. Most switches are
 * reset in finally blocks, because all tests share one process.
 */
package com.jallenia.ad

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.MediationManager
import com.jallenia.ad.delegate.DelegateSplash
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.ad.util.AdReportUtil
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.R as BaseR
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.LoadingUtils
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.splash.FrontActivity
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdJobsTest {

    @Test
    fun hotSplashAfterTheAppComesBackFromTheBackground() {
        // the launcher goes on to another page, which the user leaves for a while and comes back to
        openLauncher().finish()
        // This drops what the launcher opened, so the next started activity read later is the one
        // the return caused.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host.pause().stop()
        // One second more than the re-splash limit, so the time away is clearly past the limit and
        // not exactly on it.
        advance(1000 + SQAdManager.adConfig.splash.reSplashTimeLimit)
        host.start().resume()
        assertTrue(ReSplashHelper.isReSplash)
        // The splash is started from whichever activity comes back, here the plain host, and it
        // targets FrontActivity.
        val intent = shadowOf(host.get()).nextStartedActivity
        assertEquals(FrontActivity::class.java.name, intent.component!!.className)

        val front = Robolectric.buildActivity(FrontActivity::class.java, intent).setup().get()
        val container = front.findViewById<FrameLayout>(R.id.splashAdContainer)
        waitFor { container.findText("Ad") != null }
        // Once the splash's show time passes, the page finishes and the re-splash flag is cleared.
        advance(CSJSplashAd.SHOW_MS)
        assertTrue(front.isFinishing)
        assertFalse(ReSplashHelper.isReSplash)
        // Progress above zero shows the bar moved while the splash ran.
        assertTrue(front.findViewById<ProgressBar>(R.id.progressBar).progress > 0)
        // isFromBack answers true once and then false, so its first read consumes the flag.
        assertTrue(SQAdManager.isFromBack())
        assertFalse(SQAdManager.isFromBack())

        // a splash that fails to render ends the page without an ad
        CSJSplashAd.rendersToFailForTest = 1
        host.pause().stop()
        advance(1000 + SQAdManager.adConfig.splash.reSplashTimeLimit)
        host.start().resume()
        val failed = Robolectric.buildActivity(FrontActivity::class.java, shadowOf(host.get()).nextStartedActivity).setup().get()
        waitFor { failed.isFinishing }
        assertNull(failed.findViewById<FrameLayout>(R.id.splashAdContainer).findText("Ad"))

        // a scene that asked to be left alone gets no splash on its next return
        SQAdBridge(host.get()).excludeFromBackground()
        host.pause().stop()
        advance(1000 + SQAdManager.adConfig.splash.reSplashTimeLimit)
        host.start().resume()
        assertNull(shadowOf(host.get()).nextStartedActivity)
    }

    @Test
    fun splashThatCannotLoadOrRenderFinishesOnce() {
        val launcher = openLauncher().get()
        val container = FrameLayout(launcher)
        val finished = AtomicInteger()
        // finishes runs one DelegateSplash show, waits for the first finish call plus one more
        // second, and returns the count. A late second finish call would therefore show up as 2.
        fun finishes(show: DelegateSplash.() -> Unit): Int {
            finished.set(0)
            DelegateSplash(launcher).show()
            waitFor { finished.get() > 0 }
            advance(1000)
            return finished.get()
        }
        // The failure count is set high for the block and reset to 0 in finally, so later tests
        // load normally.
        CSJSplashAd.loadsToFailForTest = Int.MAX_VALUE
        try {
            // The finish-once rule is checked both with and without the trailing 1 argument.
            assertEquals(1, finishes { showSplashAd(launcher, container, {}, { finished.incrementAndGet() }, 1) })
            assertEquals(1, finishes { showSplashAd(launcher, container, {}, { finished.incrementAndGet() }) })
        } finally {
            CSJSplashAd.loadsToFailForTest = 0
        }
        CSJSplashAd.rendersToFailForTest = Int.MAX_VALUE
        try {
            assertEquals(1, finishes { showSplashAd(launcher, container, {}, { finished.incrementAndGet() }, 1) })
        } finally {
            CSJSplashAd.rendersToFailForTest = 0
        }
    }

    @Test
    fun withdrawGatesFollowTodaysAndTotalCpm() {
        val launcher = openLauncher().get()
        val cpm = 12 // the stand-in SDK's eCPM
        // Both thresholds sit exactly one ad's 12 eCPM above the current values, so both gates are
        // shut before the ad and open after one closed interstitial.
        MMKVUtil.save("guideWithdraw", true)
        // If today's eCPM is 30, the need becomes 42; one interstitial at 12 brings today to 42,
        // which opens the gate.
        MMKVUtil.save("withdrawNeedTodayCpm", AdReportUtil.getTodayCpm() + cpm)
        MMKVUtil.save("guideWithdrawNeedTotalCpm", MMKVUtil["totalCpm", 0] as Int + cpm)
        assertFalse(SQAdManager.accessDailyWithdraw)
        assertFalse(SQAdManager.accessGuideWithdraw)
        var closed = false
        launcher.adStartInterstitial(onClose = { closed = true })
        // The interstitial's close button is found by its text 关闭 in the launcher window's
        // content.
        waitFor { launcher.window.decorView.content().findText("关闭") != null }
        launcher.window.decorView.content().findText("关闭")!!.performClick()
        waitFor { closed }
        assertTrue(SQAdManager.accessDailyWithdraw)
        assertTrue(SQAdManager.accessGuideWithdraw)
    }

    @Test
    fun interstitialShowsAndClosesAndFullScreenToo() {
        val launcher = openLauncher().get()
        val events = mutableListOf<String>()
        // The count is read first, because each shown interstitial raises it by one.
        val before = ProjectConfig.config.interstitialCount
        launcher.adStartInterstitial(onShow = { events += "show" }, onClose = { events += "close" }, onLoaded = { events += "loaded" })
        waitFor { launcher.window.decorView.content().findText("关闭") != null && "show" in events }
        assertEquals(before + 1, ProjectConfig.config.interstitialCount)
        launcher.window.decorView.content().findText("关闭")!!.performClick()
        waitFor { "close" in events }
        // an interstitial that the launch preloaded comes from the pool, without a load
        assertEquals(listOf("show", "close"), events - "loaded")

        events.clear()
        // Unlike the interstitial, the full-screen ad reports loaded before show.
        SQAdBridge(launcher).startFull(launcher, { events += "loaded" }, { events += "show" }, { events += "close" })
        waitFor { "show" in events }
        launcher.window.decorView.content().findText("关闭")!!.performClick()
        waitFor { "close" in events }
        assertEquals(listOf("loaded", "show", "close"), events)
    }

    @Test
    fun rewardVideoRewardsOnlyAWatchedVideo() {
        val launcher = openLauncher().get()
        val events = mutableListOf<String>()
        // watch starts a reward video, lets ms pass while it plays, closes it and returns the
        // events. "always" comes last every time.
        fun watch(ms: Long): List<String> {
            events.clear()
            launcher.startRewardVideoAD(onReward = { events += "reward" }, inValid = { events += "invalid" }, always = { events += "always" })
            waitFor { launcher.window.decorView.content().findText("关闭") != null }
            advance(ms)
            launcher.window.decorView.content().findText("关闭")!!.performClick()
            waitFor { "always" in events }
            return events
        }
        // Watching the whole VIDEO_MS rewards; closing at 0 ms gives invalid instead.
        assertEquals(listOf("reward", "always"), watch(TTRewardVideoAd.VIDEO_MS))
        assertEquals(listOf("invalid", "always"), watch(0))
        // a reward that the SDK reports as not valid is none either
        TTRewardVideoAd.rewardValidForTest = false
        try {
            assertEquals(listOf("invalid", "always"), watch(TTRewardVideoAd.VIDEO_MS))
        } finally {
            TTRewardVideoAd.rewardValidForTest = true
        }
        // a video whose network gives no eCPM shows and rewards all the same
        MediationManager.showEcpmForTest = ""
        try {
            assertEquals(listOf("reward", "always"), watch(TTRewardVideoAd.VIDEO_MS))
        } finally {
            MediationManager.showEcpmForTest = null
        }
    }

    @Test
    fun feedAdFillsTheContainerAndGoesOnDislike() {
        val launcher = openLauncher().get()
        val container = FrameLayout(launcher)
        // The container is added to the window, so the feed renders into an attached view.
        launcher.window.decorView.content().addView(container)
        var disliked = false
        // its network gives no eCPM, which shows all the same
        MediationManager.showEcpmForTest = "n/a"
        try {
            launcher.adStartFeed(container, object : FeedAdListener {
                override fun onDislike() { disliked = true }
            })
            waitFor { container.findText("Ad") != null }
        } finally {
            MediationManager.showEcpmForTest = null
        }
        // The × control is the dislike; after it, the container is emptied and set to GONE.
        container.findText("×")!!.performClick()
        assertTrue(disliked)
        assertEquals(0, container.childCount)
        assertEquals(View.GONE, container.visibility)
    }

    @Test
    fun membersGetNoAdsButTheirRewards() {
        val launcher = openLauncher().get()
        // adMember alone is enough. With member false, both callbacks run in call order with no
        // wait at all.
        ProjectConfig.config.setMember(member = false, adMember = true)
        try {
            val events = mutableListOf<String>()
            launcher.adStartInterstitial(onClose = { events += "close" })
            launcher.startRewardVideoAD(onReward = { events += "reward" })
            assertEquals(listOf("close", "reward"), events)
            assertTrue(SQAdManager.isMember())
        } finally {
            // Both flags go back to false, so later tests see a non-member.
            ProjectConfig.config.setMember(member = false, adMember = false)
        }
    }

    @Test
    fun loadingDialogsShowTheirAnimationAndClose() {
        val launcher = openLauncher().get()
        LoadingUtils.showVideoLoadingDialog(launcher)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val animation = dialog.findViewById<LottieAnimationView>(BaseR.id.iv_turn)
        // The Lottie composition loads asynchronously, so the test waits until it is set.
        waitFor { animation.composition != null }
        // closeDialog takes no argument and closes the dialog that LoadingUtils showed.
        LoadingUtils.closeDialog()
        assertFalse(dialog.isShowing)
    }
}
