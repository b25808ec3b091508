/*
 * Checks where LedgerMainActivity's bill fragment opens its month pager for a freshly created
 * current ledger. It lays out the pager so the page holder is bound, then compares that page's
 * month text, the view model's selected date and the page header's title.
 */
package com.jallenia.calendar.ledger

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.calendar.R
import com.jallenia.calendar.data.net.ledgerApi
import com.jallenia.calendar.theme.ledger.LedgerTheme
import com.jallenia.calendar.ui.ledger.activity.LedgerMainActivity
import com.jallenia.calendar.ui.ledger.adapter.LedgerBillFragmentVerticalVpAdapter
import com.jallenia.calendar.ui.ledger.fragment.LedgerBillFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LedgerBillTest {

    @Test
    fun theLedgerOpensOnThisMonthsPageWhoseHeaderOffersThePreviousMonth() {
        val ledger = runBlocking { ledgerApi().createLedger("出差", 0) }.data!!
        LedgerTheme.setCurrentLedger(ledger.id, ledger.themeId, 1, ledger.name)
        val activity = Robolectric.buildActivity(LedgerMainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fl_bills) as LedgerBillFragment
        val pager = fragment.mDataBinding.vpMonth
        // ViewPager2 binds no pages until laid out, so it gets a fixed box, and the looper runs
        // the pending layout work.
        pager.measure(0, 0); pager.layout(0, 0, 1000, 1500)
        shadowOf(Looper.getMainLooper()).idle()

        // The current month's page sits at position 11, which is also the position whose holder is
        // read below.
        assertEquals(11, pager.currentItem)
        val holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(11)
            as LedgerBillFragmentVerticalVpAdapter.VerticalVpViewHolder
        val month = SimpleDateFormat("yyyy年MM月", Locale.CHINA)
        assertEquals(month.format(Date()), holder.tvMonth.text.toString())
        assertEquals(month.format(Date()), month.format(fragment.mViewModel.selectedDate.value!!))
        // Pulling down on this page's header offers the previous month.
        assertEquals("松开加载上月数据", holder.header.title.toString())
    }
}
