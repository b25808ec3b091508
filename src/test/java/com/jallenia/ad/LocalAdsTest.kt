/*
 * Exercises the app's own ad paths under Robolectric: each test first gets the launcher past its
 * cold splash with openLauncher, then sets the shared SQAdManager config to black-listed and
 * drives a reward video page, a feed ad and a quick-app jump. The black flag is set only after the
 * launcher is through, so the splash itself runs with isBlack unset. The @After hook puts the flag
 * back, because the config is shared across tests. The reward test registers the local server's
 * video URL with ShadowMediaPlayer so the page has media to play.
 */
package com.jallenia.ad

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.jallenia.ad.activity.RewardVideoActivity
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.ad.localfeed.JumpHelper
import local.server.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.jallenia.calendar.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Black-listed users get the app's own ads, from the local server, in place of the SDK's. */
@RunWith(RobolectricTestRunner::class)
class LocalAdsTest {

    /**
     * Copies the current config with only isBlack changed, so every other field of the shared
     * config stays as it was.
     */
    private fun black() = SQAdManager.updateAdConfig(SQAdManager.adConfig.copy(isBlack = true))

    /**
     * Runs after every test, failing ones too, so a black-listed config never leaks into the next
     * test of the run.
     */
    @After
    fun white() = SQAdManager.updateAdConfig(SQAdManager.adConfig.copy(isBlack = false))

    @Test
    fun localRewardVideoCountsDownAndRewardsOrLetsTheUserGiveUp() {
        // The splash must be over before black() is called; ordering these two lines the other way
        // would send the cold splash down the black-listed path.
        val launcher = openLauncher().get()
        black()
        // ShadowMediaPlayer has no media for an unknown source, so this entry gives the reward URL
        // a 60,000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(LocalApiServer.BASE + "media/reward.mp4"),
            ShadowMediaPlayer.MediaInfo(60_000, 0))
        // Callback names are kept in call order, so each round's sequence can be compared as one
        // list.
        val events = mutableListOf<String>()
        val start = { launcher.startRewardVideoAD({ events += "reward" }, { events += "invalid" }, { events += "always" }) }
        // Starts the RewardVideoActivity that the launcher asked for, with its countdown forced to
        // 2, and waits until the close icon shows; it needs a pending started activity, or
        // nextStartedActivity is null and putExtra fails.
        fun page(): RewardVideoActivity {
            val intent = shadowOf(launcher).nextStartedActivity.putExtra(RewardVideoActivity.COUNTDOWN_TIME, 2)
            val page = Robolectric.buildActivity(RewardVideoActivity::class.java, intent).setup().get()
            waitFor { page.ivClose?.visibility == View.VISIBLE }
            return page
        }
        // the play pattern "101001": the 1st video plays, the 2nd is skipped with the reward, the 3rd plays
        start()
        var page = page()
        // Closing while the countdown is still running opens the tip dialog instead of finishing
        // the page.
        page.ivClose!!.performClick()
        val tip = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_tip)
        // Either number is accepted because waitFor sleeps in real time while it advances the
        // looper, so one of the two seconds may already have passed.
        assertTrue(tip.text.toString(), tip.text.contains("2s") || tip.text.contains("1s"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_continue).performClick()
        // ll hiding is taken as the sign that the countdown ran out after continuing.
        waitFor { page.ll?.visibility == View.GONE }
        // Once the countdown is over the close finishes the page and fires reward, then always.
        page.ivClose!!.performClick()
        assertTrue(page.isFinishing)
        assertEquals(listOf("reward", "always"), events)

        start()
        assertEquals(listOf("reward", "always", "reward", "always"), events)

        // Clearing the list lets the third round be checked on its own.
        events.clear()
        start()
        page = page()
        page.ivClose!!.performClick()
        // Giving up finishes the page and fires invalid, then always, with no reward.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_give_up).performClick()
        assertTrue(page.isFinishing)
        assertEquals(listOf("invalid", "always"), events)
    }

    @Test
    fun localFeedShowsAndGoesWhenTheUserSaysWhy() {
        // MainActivity is built only after the launcher's splash is over.
        openLauncher()
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        black()
        // A bare FrameLayout is attached under the window's content view, so the feed's views are
        // inflated into a real view hierarchy.
        val container = FrameLayout(launcher)
        launcher.window.decorView.content().addView(container)
        var disliked = false
        launcher.adStartFeed(container, object : FeedAdListener {
            override fun onDislike() { disliked = true }
        })
        // The feed loads from the local server asynchronously; the first child is the sign that it
        // has been shown.
        waitFor { container.childCount > 0 }
        container.findViewById<View>(R.id.iv_close).performClick()
        // Picking a reason in the dislike dialog must both call onDislike and empty the container.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv3).performClick()
        assertTrue(disliked)
        assertEquals(0, container.childCount)
    }

    @Test
    fun aQuickAppLinkWithNoQuickAppOpensNothing() {
        val app = RuntimeEnvironment.getApplication()
        // With checkActivities(true), startActivity throws when no activity resolves the intent,
        // so this test passes only if neither jump tries to start one.
        shadowOf(app).checkActivities(true)
        JumpHelper.jump(Robolectric.buildActivity(Activity::class.java).setup().get(), "3", "com.example.quick")
        // The same link is tried again from the application context, which is not an Activity.
        JumpHelper.jump(app, "3", "com.example.quick")
    }
}
