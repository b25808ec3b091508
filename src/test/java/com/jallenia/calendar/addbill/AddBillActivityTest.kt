/*
 * Walks one bill from the ledger's main screen through AddBillActivity to the server. The test
 * creates a ledger and makes it current, adds a label, and registers itself on EventBus to count
 * EventMessage posts. It then drives the guide, the keyboard, the label row and the remark editor
 * in that order. The screen must close after exactly one event, and the month total and stored
 * record must show the bill went to that ledger.
 */
package com.jallenia.calendar.addbill

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.net.ledgerApi
import com.jallenia.calendar.data.net.recordApi
import com.jallenia.calendar.data.net.weekStaticApi
import com.jallenia.calendar.theme.ledger.LedgerTheme
import com.jallenia.calendar.ui.addbill.activity.AddBillActivity
import com.jallenia.calendar.ui.ledger.activity.LedgerMainActivity
import com.jallenia.ad.waitFor
import kotlinx.coroutines.runBlocking
import local.server.BillsApiHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.EventMessage
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class AddBillActivityTest {
    /**
     * Counts EventMessage posts while this test is registered on the default EventBus.
     */
    private var events = 0

    @Subscribe
    fun onBillAdded(event: EventMessage) {
        events++
    }

    @Test
    fun aBillGoesToTheOpenLedgerWithAServerLabelAndItsRemarkThenTheOtherScreensHearOfItAndTheScreenCloses() {
        val ledger = runBlocking { ledgerApi().createLedger("家用", 1) }.data!!
        LedgerTheme.setCurrentLedger(ledger.id, ledger.themeId, 1, ledger.name)
        runBlocking { recordApi.addLabel("LEDGER", "1", "午餐") }
        EventBus.getDefault().register(this)
        val ledgerMain = Robolectric.buildActivity(LedgerMainActivity::class.java).setup().get()
        assertEquals("家用", ledgerMain.mDataBinding.tvLedgerName.text.toString())
        ledgerMain.mDataBinding.tvAddBill.performClick()
        val intent = shadowOf(ledgerMain).nextStartedActivity
        assertEquals(BooksType.LEDGER, intent.getSerializableExtra("books_type"))
        val activity = Robolectric.buildActivity(AddBillActivity::class.java, intent).setup().get()
        val b = activity.mDataBinding

        // The guide overlay covers the screen on first open, and one tap hides it.
        assertEquals(View.VISIBLE, b.includeGuide.clGuide.visibility)
        b.includeGuide.clGuide.performClick()
        assertEquals(View.GONE, b.includeGuide.clGuide.visibility)

        // Done with no amount typed only shows a toast, and the screen stays open.
        b.keyboard.binding.tvDone.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        val labels = b.keyboard.binding.rvLabel
        // Labels load asynchronously, so the test waits for the one it added before laying out the
        // row.
        waitFor { b.keyboard.adapter!!.data.any { it.name == "午餐" } }
        labels.measure(0, 0); labels.layout(0, 0, 1000, 200)
        shadowOf(Looper.getMainLooper()).idle()
        labels.findViewHolderForAdapterPosition(b.keyboard.adapter!!.data.indexOfFirst { it.name == "午餐" })!!.itemView.performClick()
        assertEquals("午餐", b.keyboard.selectedLabel)

        "25".forEach { key -> b.keyboard.binding.glDigits.children.first { (it as TextView).text == key.toString() }.performClick() }
        // With 2 and 5 typed the amount is 25. The remark opens in an editor, and its confirm
        // copies the text back to the screen.
        b.tvRemark.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        b.editor.binding.etRemark.setText("午饭")
        b.editor.binding.tvSure.performClick()
        assertEquals("午饭", b.tvRemark.text.toString())

        b.keyboard.binding.tvDone.performClick()
        // Saving closes the screen and posts exactly one event, after which the test unregisters.
        waitFor { activity.isFinishing }
        assertEquals(1, events)
        EventBus.getDefault().unregister(this)

        val today = LocalDate.now()
        // The month summary for this ledger and the current month totals the one 25 bill as 25.00.
        val month = runBlocking {
            weekStaticApi().getWeekStaticAlt(hashMapOf("bookId" to ledger.id.toString(), "type" to "1", "year" to today.year.toString(), "month" to today.monthValue.toString()))
        }
        assertEquals("25.00", month.data!!.totalAmount)
        // it is the open ledger's alone, not the personal or the family book's,
        // with the keyboard's label as its own field
        assertEquals(listOf(listOf("LEDGER", "${ledger.id}", "午餐")), BillsApiHandler.get().records().filter { it["remark"] == "午饭" }.map { listOf(it["booksType"], it["bookId"], it["label"]) })
    }
}
