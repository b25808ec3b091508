/*
 * Exercises the bill list, month detail, category and day breakdowns, chart and leaderboard
 * screens against bills added with addBill. Robolectric builds each screen, and each next screen
 * is started from the intent the previous one fired, so the tests carry the same extras the app
 * passes between screens. Dates are built from this year and from months other than the current
 * one. Data that loads asynchronously is waited for before it is checked.
 */
package com.jallenia.calendar

import android.content.Intent
import com.jallenia.ad.waitFor
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.bean.BillDataMonthOfYearBean
import com.jallenia.calendar.ui.billdetail.activity.MonthBillDetailActivity
import com.jallenia.calendar.ui.billdetail.activity.MonthPayOrIncomeDetailActivity
import com.jallenia.calendar.ui.billdetail.activity.MyBIllActivity
import com.jallenia.calendar.ui.chart.activity.ChartActivity
import com.jallenia.calendar.ui.chart.activity.LeaderboardActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyBillChartScreensTest {
    private val year = LocalDate.now().year
    /** Months of this year other than this one (other tests add today's bills), earlier first. */
    private val months = (1..12).filter { it != LocalDate.now().monthValue }

    /**
     * Formats a date as year-MM-dd with zero padding; for example, month 3, day 5 becomes
     * year-03-05.
     */
    private fun date(month: Int, day: Int) = "%d-%02d-%02d".format(year, month, day)

    @Test
    fun myBillListsTheMonthsOfTheYearAndOpensTheirDetails() {
        // Destructuring takes the first two entries of months, so a and b are two different months
        // of this year, a earlier than b.
        val (a, b) = months
        addBill(null, 1, "餐饮", "30", date(a, 5))
        addBill(null, 1, "交通", "50", date(a, 9))
        addBill(null, 2, "奖金", "300", date(a, 9))
        addBill(null, 1, "餐饮", "20", date(b, 2))
        val bills = Robolectric.buildActivity(MyBIllActivity::class.java).setup().get()
        assertEquals("${year}年", bills.mDataBinding.yearText.text)
        val adapter = bills.billAdapter!!
        waitFor { adapter.data.any { it.month == "$a" } }
        // Month a sums to 30 + 50 = 80 of expenses and 300 of income, leaving 300 − 80 = 220.
        // Month b has only 20 of expenses, so its balance is 0 − 20 = −20.
        val monthA = BillDataMonthOfYearBean("$a", "80.00", "300.00", "220.00")
        assertEquals(monthA, adapter.data.first { it.month == "$a" })
        assertEquals(BillDataMonthOfYearBean("$b", "20.00", "0.00", "-20.00"), adapter.data.first { it.month == "$b" })

        // a month row opens its detail with the year's months (as MultiClickListener2 sends them)
        val detail = Robolectric.buildActivity(MonthBillDetailActivity::class.java, Intent()
            .putExtra("BillDataMonthOfYearBean", monthA).putExtra("year", adapter.year)
            .putExtra("books_type", BooksType.PERSONAL).putParcelableArrayListExtra("data", ArrayList(adapter.data))).setup().get()
        val d = detail.mDataBinding
        assertEquals("${year}年${a}月", d.tvMonth.text)
        assertEquals("结余 220.00", d.tvBalance.text)
        // Moving to the next month changes the title, and moving back again must restore month a's
        // title.
        d.tvNext.performClick()
        assertNotEquals("${year}年${a}月", d.tvMonth.text)
        d.tvPrev.performClick()
        assertEquals("${year}年${a}月", d.tvMonth.text)

        // its expenses by category, then by day (the tab click)
        d.tvPay.performClick()
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(MonthPayOrIncomeDetailActivity::class.java.name, intent.component!!.className)
        val pay = Robolectric.buildActivity(MonthPayOrIncomeDetailActivity::class.java, intent).setup().get()
        waitFor { pay.mViewModel.records.value != null }
        // Category totals come out largest first, 交通 50 before 餐饮 30, and the 300 of income is not
        // listed among the expenses.
        assertEquals(listOf("交通" to "50.00", "餐饮" to "30.00"), pay.mViewModel.records.value)
        assertEquals("${year}年${a}月 总支出 80.00", pay.mDataBinding.tvTitle.text)
        // The tab list is measured and laid out so that a view holder exists for position 1, the
        // second tab, before it is clicked.
        pay.mDataBinding.rvTabs.apply { measure(0, 0); layout(0, 0, 720, 200) }.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(1, pay.tabAdapter!!.selectedPosition)
        // Waits until the records switch from the category list, whose first entry is 交通, to the
        // two rows of the newly selected tab.
        waitFor { pay.mViewModel.records.value!!.size == 2 && pay.mViewModel.records.value!![0].first != "交通" }
        // The second tab lists one row per day in date order: day 5 with 30 and day 9 with 50.
        assertEquals(listOf(date(a, 5) to "30.00", date(a, 9) to "50.00"), pay.mViewModel.records.value)
    }

    @Test
    fun chartShowsTheMonthPickedAndItsLeaderboard() {
        // A third month other than the current one, distinct from the two months the other test
        // fills.
        val a = months[2]
        addBill(null, 1, "餐饮", "10", date(a, 3))
        addBill(null, 1, "交通", "30", date(a, 4))
        // The 999 bill carries "-7" as its first argument and stays out of the 40 total checked
        // below.
        addBill("-7", 1, "餐饮", "999", date(a, 4))
        val chart = Robolectric.buildActivity(ChartActivity::class.java).setup().get()
        waitFor { chart.mViewModel.total.value != null }
        // a month tab, as BillActivityCallbacks passes it on
        chart.mViewModel.onItemSelected(a - 1)
        waitFor { chart.mDataBinding.tvTotal.text == "总支出 40.00" }
        assertEquals(a - 1, chart.monthAdapter.selectedPosition)

        chart.mDataBinding.tvLeaderboard.performClick()
        val board = Robolectric.buildActivity(LeaderboardActivity::class.java, shadowOf(chart).nextStartedActivity).setup().get()
        assertEquals("${year}年${a}月支出排行榜", board.mDataBinding.tvTitle.text)
        waitFor { board.recordAdapter.data.size == 2 }
        // Each row is its share of the 40 total: 30 / 40 = 75% and 10 / 40 = 25%. The first row's
        // progress is the whole number 75.
        assertEquals(listOf("交通  75.00%", "餐饮  25.00%"), board.recordAdapter.data.map { it.title })
        assertEquals(75, board.recordAdapter.data[0].progress)
    }
}
