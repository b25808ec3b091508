/*
 * Robolectric tests that drive the red packet dialogs on a bare StartoverBaseActivity and check
 * the callbacks, texts, stored sign data and started screens they lead to. Each dialog is found
 * through shown(), which lets pending work run and then takes the topmost fragment. When ads are
 * on, a continue button plays a reward video over the page, and watchVideo waits for it, lets it
 * run to the end and closes it before the dialog's callback is checked. The last test uses
 * ExitHost to check font scaling and the interstitial that is left pending when a page is
 * finished.
 */
package com.jallenia.startover_lib

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jallenia.account.App
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.advance
import com.jallenia.ad.findText
import com.jallenia.ad.waitFor
import com.jallenia.startover_lib.base.InterstitialState
import com.jallenia.startover_lib.base.StartoverBaseActivity
import com.jallenia.startover_lib.redpacket.RedPacketActivity
import com.jallenia.startover_lib.redpacket.RedPacketUtil
import com.jallenia.startover_lib.redpacket.dialog.LeaveDialog
import com.jallenia.startover_lib.redpacket.dialog.NewUserRedPacketDialog
import com.jallenia.startover_lib.redpacket.dialog.QQClearDialog
import com.jallenia.startover_lib.redpacket.dialog.SignAwardDialog
import com.jallenia.startover_lib.redpacket.dialog.WithdrawalDialog
import com.jallenia.startover_lib.repository.bean.SignBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Gives the tests a StartoverBaseActivity that Robolectric can build; it is open so ExitHost can
 * change one hook.
 */
open class Host : StartoverBaseActivity()

class ExitHost : Host() {
    /**
     * Returning true here is what makes finishing this activity leave an interstitial pending in
     * the last test.
     */
    override fun outLoadInterstitialAd() = true
}

@RunWith(RobolectricTestRunner::class)
class RedPacketDialogsTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so dialogs can be
     * shown on it straight away.
     */
    private fun host() = Robolectric.buildActivity(Host::class.java).setup().get()

    /**
     * Time moves forward by 10 first so that dialog transactions and dismissals posted to the
     * looper take effect. Returns null when the top fragment is not a dialog, which is how the
     * tests check that a dialog has closed.
     */
    private fun shown(host: StartoverBaseActivity): DialogFragment? {
        advance(10)
        return host.supportFragmentManager.fragments.lastOrNull() as? DialogFragment
    }

    /**
     * requireView() throws if the dialog has no view yet, so this is only called on a dialog
     * returned by shown().
     */
    private fun DialogFragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    /** The reward video plays over the page; once its reward has come, the person closes it. */
    private fun watchVideo(host: StartoverBaseActivity) {
        // The video is searched for in the activity's own content view, not in a new activity.
        val content = host.findViewById<ViewGroup>(android.R.id.content)
        waitFor { content.findText("Ad") != null }
        // The full video length passes before closing, so the reward is granted first and the
        // close leads to the dialog's callback.
        advance(TTRewardVideoAd.VIDEO_MS)
        content.findText("关闭")!!.performClick()
        advance(10)
    }

    @Test
    fun leaveDialogPlaysTheVideoThenOpensTheRedPacketOrLetsThePersonLeave() {
        (RuntimeEnvironment.getApplication() as App).initAd()
        val host = host()
        var opened = false
        LeaveDialog.show(host, 1.0, 2.0, 3.5) { opened = true }
        val dialog = shown(host)!!
        // The third amount, 3.5, is shown with two decimals as "3.50" in the shortfall field.
        assertEquals("3.50", dialog.requireView().findViewById<TextView>(R.id.tv_lack_money_must_tv).text)
        dialog.click(R.id.bt_continue_must_any)
        watchVideo(host)
        assertTrue(opened)
        // After the video the dialog has dismissed itself, so no dialog fragment is on top.
        assertNull(shown(host))

        LeaveDialog.show(host, 1.0, 2.0, 3.5) {}
        // Leave ends the host page instead of opening anything.
        shown(host)!!.click(R.id.bt_leave_must_any)
        assertTrue(host.isFinishing)
    }

    @Test
    fun newUserRedPacketLeadsThroughTheRewardDialogToTheRedPacketScreen() {
        (RuntimeEnvironment.getApplication() as App).initAd()
        val host = host()
        // Today's sign record carries awardSize 8.8; the reward dialog and the reward history both
        // read it, as the asserts on "8.80" and 8.8 show.
        RedPacketUtil.saveSignList(listOf(SignBean(RedPacketUtil.todayKey(), 0, awardSize = 8.8)))
        val dialog = NewUserRedPacketDialog()
        // The dialog takes its layout from this argument key, so without it the dialog would have
        // no layout to inflate.
        dialog.arguments = android.os.Bundle().apply { putInt(QQClearDialog.KEY_LAYOUT, R.layout.dialog_new_user_red_packet_layout) }
        dialog.show(host.supportFragmentManager, "new")
        shown(host)!!.click(R.id.bt_open_must_any)
        watchVideo(host)
        assertTrue(RedPacketUtil.isShown())
        val reward = shown(host)!!
        assertEquals("8.80", reward.requireView().findViewById<TextView>(R.id.tv_award_money_must_tv).text)
        // single() also fails if the flow wrote more than one history entry.
        assertEquals(8.8, RedPacketUtil.loadRewardHistory().single().rewardMoney, 0.001)
        reward.click(R.id.bt_continue_must_any)
        watchVideo(host)
        // The second video, watched from the reward dialog, ends by starting RedPacketActivity.
        assertEquals(RedPacketActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutAdsTheRewardComesAtOnceAndTenSignInsADayAreTheLimit() {
        // Ads are switched off for this test only; the finally block turns them back on even when
        // an assert fails.
        AdSwitch.enableAd = false
        try {
            val host = host()
            var opened = 0
            // no sign record for today yet: both dialogs offer the video
            SignAwardDialog.show(host, 1.0, 20.0, 80.0) { opened++ }
            shown(host)!!.click(R.id.bt_continue_must_any)
            // With ads off the callback runs as soon as continue is tapped.
            assertEquals(1, opened)
            WithdrawalDialog.show(host, 100.0, 62.5, 37.5) { opened++ }
            shown(host)!!.click(R.id.bt_continue_must_any)
            assertEquals(2, opened)

            // A count of 10 for today reaches the daily limit that the next tap runs into.
            RedPacketUtil.saveSignList(listOf(SignBean(RedPacketUtil.todayKey(), 0, signCount = 10, awardSize = 62.5)))
            WithdrawalDialog.show(host, 100.0, 62.5, 37.5) { opened++ }
            val withdrawal = shown(host)!!
            // The bar shows 62.5 as integer progress, so it reads 62.
            assertEquals(62, withdrawal.requireView().findViewById<ProgressBar>(R.id.progress_must_pb).progress)
            withdrawal.click(R.id.bt_continue_must_any)
            // At the limit the callback is not called and a toast is shown instead.
            assertEquals(2, opened)
            assertEquals("当天赚钱次数已经用光了，请明天再来~", ShadowToast.getTextOfLatestToast())
        } finally {
            AdSwitch.enableAd = true
        }
    }

    @Test
    fun baseActivityKeepsFontScaleAndShowsOneInterstitialAfterAnExit() {
        RuntimeEnvironment.setFontScale(1.3f)
        val exit = Robolectric.buildActivity(ExitHost::class.java).setup().get()
        // The 1.3 system font scale is overridden to 1.0 in the activity's own configuration.
        assertEquals(1.0f, exit.resources.configuration.fontScale)
        exit.finish()
        // Finishing ExitHost marks an interstitial as pending.
        assertTrue(InterstitialState.isPending())
        host()
        // Creating the next base activity uses up the pending interstitial.
        assertFalse(InterstitialState.isPending())
    }
}
