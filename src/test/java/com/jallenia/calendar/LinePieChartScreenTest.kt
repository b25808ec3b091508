/*
 * Opens the family chart screen, switches it to income and then to month tabs, and reads the chart
 * title after each step. A family income of 300 is counted, while a 999 bill of ledger -8 is not.
 */
package com.jallenia.calendar

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.ui.chart.adapter.ChartTimeTypeModel
import com.jallenia.calendar.ui.family.activity.LinePieChartActivity
import com.jallenia.calendar.ui.family.fragment.LinePieChartFragment
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinePieChartScreenTest {
    /** Runs the main looper until the chart shows a title that passes [done]. */
    private fun chartTitle(activity: LinePieChartActivity, done: (String) -> Boolean): String {
        val list = activity.findViewById<RecyclerView>(R.id.rv_chart)
        var title = ""
        // Runs up to 1000 rounds of idling the main looper, laying out the list and sleeping 10
        // ms; the last title read is returned when done never passes.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            // The list must be laid out again each round for the first row, and so its title, to
            // exist.
            list.measure(0, 0); list.layout(0, 0, 720, 4000)
            title = list.getChildAt(0)?.findViewById<TextView>(R.id.tv_chart_title)?.text?.toString() ?: ""
            if (done(title)) return title
            Thread.sleep(10)
        }
        return title
    }

    @Test
    fun familyBookChartFollowsTheMoneyAndTimeTabs() {
        val today = LocalDate.now().toString()
        addBill(null, 2, "奖金", "300", today, "FAMILY")
        addBill("-8", 2, "奖金", "999", today)
        val activity = Robolectric.buildActivity(LinePieChartActivity::class.java,
            Intent().putExtra("books_type", BooksType.FAMILY)).setup().get()
        chartTitle(activity) { it.startsWith("总支出") }

        activity.findViewById<View>(R.id.tv_income).performClick()
        assertEquals("总收入：300.00", chartTitle(activity) { it.startsWith("总收入") })
        activity.findViewById<View>(R.id.tv_month).performClick()
        val tabs = activity.findViewById<RecyclerView>(R.id.rv_time)
        // The month view has twelve time tabs and a title that goes on past the total.
        val month = chartTitle(activity) { tabs.adapter!!.itemCount == 12 && it.startsWith("总收入：300.00 ") }
        assertEquals(true, month.startsWith("总收入：300.00 "))
        val now = LocalDate.now()
        // The last tab is the current year and month, with the month not zero-padded.
        assertEquals(ChartTimeTypeModel("${now.year}", "${now.monthValue}"), (tabs.adapter as LinePieChartFragment.TimeTabAdapter).data.last())
    }
}
