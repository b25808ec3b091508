/*
 * Drives the points screens under Robolectric against the local account handler: the draw list on
 * the points fragment, the treasure exchange and the lotto stake. Each test builds its own screens
 * and acts on them by clicks and typed text. It then checks the next started activity, the text
 * shown, or the balance the handler holds. Where a signed-in user matters, signUp runs first, and
 * any points or treasure the screen must show are put into the handler before the screen is built.
 */
package com.jallenia.calendar.account

import android.app.Dialog
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.login.activity.LoginActivity
import com.jallenia.calendar.ui.points.activity.LottoActivity
import com.jallenia.calendar.ui.points.activity.PointsTreasureActivity
import com.jallenia.calendar.ui.points.activity.PointsTreasureListActivity
import com.jallenia.calendar.ui.points.activity.PointsTreasureRulerActivity
import com.jallenia.calendar.ui.points.activity.TurntableActivity
import com.jallenia.calendar.ui.points.fragment.PointsFragment
import local.server.AccountApiHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.jallenia.ad.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PointsScreensTest {
    private val server = AccountApiHandler.get()

    private fun clickRow(list: RecyclerView, position: Int) {
        // A RecyclerView binds no rows until it is measured and laid out, so it first gets a fixed
        // 720 by 1280 box. Without that, findViewHolderForAdapterPosition returns null and the
        // `!!` throws.
        list.measure(0, 0)
        list.layout(0, 0, 720, 1280)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun drawListSendsSignedOutUsersToLoginAndOthersToTheirDraw() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PointsFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvLottery)
        // With nobody signed up, the first draw row leads to the login screen rather than to a
        // draw.
        clickRow(list, 0)
        assertEquals(LoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        signUp("13900000001")
        // Once a user is signed in, rows 0, 1 and 2 open the turntable, the lotto and the treasure
        // list, in that order.
        val opened = (0..2).map { clickRow(list, it); shadowOf(host).nextStartedActivity.component!!.className }
        assertEquals(listOf(TurntableActivity::class.java.name, LottoActivity::class.java.name, PointsTreasureListActivity::class.java.name), opened)
    }

    @Test
    fun treasureIsExchangedForPointsWithinTheBalance() {
        signUp("13900000002")
        // The user holds 250 points, and the treasure costs 100 each with 5 in stock, so 2 can be
        // bought but 3 cannot.
        server.addPoints("13900000002", 250)
        server.addTreasure("t1", "保温杯", 100, 5)
        val activity = Robolectric.buildActivity(PointsTreasureActivity::class.java).setup().get()
        // The balance and the treasure arrive asynchronously, so the test waits until both are on
        // screen.
        waitFor { activity.mDataBinding.tvMyPoints.text.contains("250") && activity.mDataBinding.tvName.text.contains("保温杯") }

        activity.mDataBinding.tvRuler.performClick()
        assertEquals(PointsTreasureRulerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.mDataBinding.tvExchange.performClick()
        var dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.etCount).setText("3")
        dialog.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        assertEquals(true, dialog.isShowing) // 300 points asked, 250 held
        dialog.findViewById<android.widget.EditText>(R.id.etCount).setText("2")
        dialog.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        assertFalse(dialog.isShowing)
        // Buying 2 at 100 each leaves 250 − 200 = 50, both on the label and in the handler.
        waitFor { activity.mDataBinding.tvMyPoints.text.toString() == "我的积分：50" }
        assertEquals(50, server.points("13900000002"))
        // Stock falls from 5 to 3.
        waitFor { activity.mDataBinding.tvName.text.contains("剩余3份") }
        // The exchange leaves a further dialog up, and its confirm button closes it.
        dialog = ShadowDialog.getLatestDialog() as Dialog
        dialog.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun lottoStakeGoesDownInTensButNotBelowTheBase() {
        val activity = Robolectric.buildActivity(LottoActivity::class.java).setup().get()
        // Starting from 30, one minus click gives 20 and two more stop at the 10-point floor
        // instead of going lower.
        activity.totalCost = 30
        activity.mDataBinding.ivMinus.performClick()
        assertEquals("20积分", activity.mDataBinding.tvPoints.text.toString())
        activity.mDataBinding.ivMinus.performClick()
        activity.mDataBinding.ivMinus.performClick()
        assertEquals("10积分", activity.mDataBinding.tvPoints.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
    }
}
