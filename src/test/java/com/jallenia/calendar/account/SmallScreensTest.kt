/*
 * Covers two small screens: the currency converter, fed rates from the local account handler, and
 * the no-ad membership offer, whose showing is counted in Analytics.counts.
 */
package com.jallenia.calendar.account

import com.jallenia.calendar.ui.my.BuyAdVipDialog
import com.jallenia.smalltools.ui.CurrencyActivity
import local.server.AccountApiHandler
import org.junit.Assert.assertEquals
import com.jallenia.ad.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import unnamed.Analytics

@RunWith(RobolectricTestRunner::class)
class SmallScreensTest {
    @Test
    fun currencyConvertsBothWaysAndTheConvertedFieldOnlyWhileFocused() {
        AccountApiHandler.get().setRate("CNY", "1")
        AccountApiHandler.get().setRate("USD", "8")
        val activity = Robolectric.buildActivity(CurrencyActivity::class.java).setup().get()
        val b = activity.mDataBinding
        // The rates are 1 and 8, so the screen shows 1 / 8 = 0.125 once it has loaded them.
        waitFor { b.tvRate.text.contains("0.125") }
        b.amountInput.requestFocus()
        b.amountInput.setText("80")
        // 80 × 0.125 = 10.00 forward and 3 / 0.125 = 24.00 back. The field being typed into
        // decides the direction.
        assertEquals("10.00", b.convertedInput.text.toString())
        b.convertedInput.requestFocus()
        b.convertedInput.setText("3")
        assertEquals("24.00", b.amountInput.text.toString())
        b.amountInput.requestFocus()
        b.amountInput.setText("16")
        assertEquals("2.00", b.convertedInput.text.toString())
        // The amount stays "16" as typed, so the converted field's own update does not write back
        // into it.
        assertEquals("16", b.amountInput.text.toString())
    }

    @Test
    fun noAdVipOfferIsCountedWhenItShows() {
        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        // Counts may already exist from earlier runs, so the test compares against the count
        // before the dialog shows.
        val before = Analytics.counts["noadvertising_window"] ?: 0
        BuyAdVipDialog(activity).show()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before + 1, Analytics.counts["noadvertising_window"])
    }
}
