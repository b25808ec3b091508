/*
 * Seeds bills with addBill, loads LinePieChartViewModel for a book type, money type and time type,
 * and checks the line chart, pie chart and ranking cells it builds. The load helper runs the main
 * looper repeatedly until cellModels is set, and only then are assertions made. Each test also
 * adds bills that must be left out, so the figures show that only the selected book's entries are
 * counted.
 */
package com.jallenia.calendar

import android.os.Looper
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.theme.ledger.LedgerTheme
import com.jallenia.calendar.ui.common.adapter.CommonCellModel
import com.jallenia.calendar.ui.common.adapter.provider.LinePieChartModel
import com.jallenia.calendar.ui.common.adapter.provider.ProgressModel
import com.jallenia.calendar.ui.family.viewmodel.LinePieChartViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinePieChartViewModelTest {

    /**
     * Polls up to 500 times, 10 ms apart, which is about five seconds. The return inside repeat
     * leaves load itself because repeat is inline, and running out of tries fails the test.
     */
    private fun load(booksType: BooksType, moneyType: Int, timeType: Int): List<CommonCellModel> {
        val vm = LinePieChartViewModel()
        vm.setBooksType(booksType)
        vm.loadData(moneyType, timeType)
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            vm.cellModels.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no chart")
    }

    @Test
    fun familyWeekChartIsBuiltFromTheStatsAndTheRecords() {
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        addBill(null, 1, "餐饮", "30", monday.toString(), "FAMILY")
        addBill(null, 1, "购物", "50", monday.toString(), "FAMILY")
        addBill(null, 1, "交通", "20", monday.plusDays(1).toString(), "FAMILY")
        addBill(null, 2, "工资", "900", monday.toString(), "FAMILY")
        // This 70 is added with "-5" as its first argument and no FAMILY argument; it is absent
        // from every figure below, so the total stays 100.
        addBill("-5", 1, "餐饮", "70", monday.toString())

        val cells = load(BooksType.FAMILY, 0, 0)
        val chart = cells[0].data as LinePieChartModel
        assertEquals("总支出：100.00", chart.lineChartModel.title)
        // The 100 of expenses is averaged over the seven days of the week: 100 / 7 = 14.29.
        assertEquals("平均值：14.29", chart.lineChartModel.desc)
        // Monday sums 30 + 50 = 80, Tuesday holds 20, and the other five days are 0; the 900 of
        // type 2 does not appear in the expense line.
        assertEquals(listOf(80f, 20f, 0f, 0f, 0f, 0f, 0f), chart.lineChartModel.data.map { it.y })
        assertEquals(6f, chart.lineChartModel.data[6].x)
        assertEquals(listOf(50f, 30f, 20f), chart.pieChartModel.data.map { it.value })
        val ranking = cells[1].data as ProgressModel
        assertEquals("支出排行榜", ranking.title)
        assertEquals(listOf("购物  50.00%", "餐饮  30.00%", "交通  20.00%"), ranking.moreViewData.map { it.title })
    }

    @Test
    fun ledgerMonthSendsTheBookAndMergesSlicesAfterTheFifthIntoOther() {
        LedgerTheme.setCurrentLedger(-5, 0, 1, "旅行")
        val day = LocalDate.now().withDayOfMonth(1).toString()
        listOf("80", "40", "20", "20", "20", "12", "8").forEachIndexed { i, amount ->
            addBill("-5", 2, "类$i", amount, day)
        }
        addBill("-6", 2, "类0", "100", day)

        val chart = load(BooksType.LEDGER, 1, 1)[0].data as LinePieChartModel
        assert(chart.lineChartModel.title.startsWith("总收入：200.00 "))
        // Pie values are percentages of 200, the sum 80+40+20+20+20+12+8. That gives 40, 20, 10,
        // 10, 10, and then 12 and 8 join into one slice of 20, which is 10%, labelled 其他. The bill
        // under "-6" is left out of the total.
        assertEquals(listOf(40f, 20f, 10f, 10f, 10f, 10f), chart.pieChartModel.data.map { it.value })
        assertEquals("其他" to "10.00%", chart.pieChartModel.records[5].let { it.title to it.amount })
    }
}
