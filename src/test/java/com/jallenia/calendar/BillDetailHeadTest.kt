/*
 * Binds a single BillDetailHeadNode through BillDetailAdapter inside a Robolectric activity and
 * reads the day header row back. The date and weekday share one text, while the pay and income
 * texts are Spanned values whose amount part carries its own foreground colour.
 */
package com.jallenia.calendar

import android.app.Activity
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.calendar.ui.billdetail.adapter.BillDetailAdapter
import com.jallenia.calendar.ui.billdetail.node.BillDetailHeadNode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillDetailHeadTest {
    @Test
    fun dayHeaderShowsTheTotalsInTheirColours() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        val adapter = BillDetailAdapter()
        list.adapter = adapter
        adapter.setList(listOf(BillDetailHeadNode("12月13日", "星期日", "35.50", "100.00")))
        // Rows exist only after measure and layout; without them getChildAt(0) returns null.
        list.measure(0, 0); list.layout(0, 0, 720, 400)

        val row = list.getChildAt(0)
        // The date and weekday are joined with two spaces.
        assertEquals("12月13日  星期日", row.findViewById<TextView>(R.id.tc_rc_item_data).text.toString())
        val pay = row.findViewById<TextView>(R.id.tc_rc_item_pay).text as Spanned
        assertEquals("支出:   35.50", pay.toString())
        // Spans are asked for over the amount's range only, and single() fails when none or more
        // than one colour span lies there.
        val payColor = pay.getSpans(pay.indexOf("35.50"), pay.length, ForegroundColorSpan::class.java).single()
        assertEquals(Color.parseColor("#FF59BA5F"), payColor.foregroundColor)
        val income = row.findViewById<TextView>(R.id.tc_rc_item_income).text as Spanned
        assertEquals(Color.parseColor("#FFFF3C3F"), income.getSpans(income.indexOf("100.00"), income.length, ForegroundColorSpan::class.java).single().foregroundColor)
    }
}
