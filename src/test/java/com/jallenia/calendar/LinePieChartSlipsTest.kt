/*
 * Checks two details of the family chart that LinePieChartViewModel builds from weekly statistics
 * handed straight to refreshData: the line chart title ends with the year and zero-padded month of
 * the ChartTimeTypeModel, and a record whose amount is null is written as 0 in the marker text.
 */
package com.jallenia.calendar

import com.jallenia.ad.waitFor
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.bean.WeekStaticBean
import com.jallenia.calendar.data.bean.WeekStaticLineBean
import com.jallenia.calendar.data.bean.WeekStaticRecordsBean
import com.jallenia.calendar.data.bean.WeekStaticRecordsListBean
import com.jallenia.calendar.ui.chart.adapter.ChartTimeTypeModel
import com.jallenia.calendar.ui.common.adapter.provider.LinePieChartModel
import com.jallenia.calendar.ui.common.view.LineChartMarkerModel
import com.jallenia.calendar.ui.family.viewmodel.LinePieChartViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinePieChartSlipsTest {
    @Test
    fun familyMonthTitleNamesTheMonthAndARecordWithoutAmountShowsZero() {
        val vm = LinePieChartViewModel()
        vm.setBooksType(BooksType.FAMILY)
        val record = WeekStaticRecordsBean("1", null, "1", "餐饮", null, null, "03-05")
        // One line bean dated 03-05 holds the only record, and the other lists are empty.
        // ChartTimeTypeModel("2024", "3") must come out as 2024年03月, padded to two digits.
        vm.refreshData(0, 1, 0, WeekStaticBean("0", listOf(WeekStaticLineBean(null, "03-05", listOf(record)))),
            emptyList(), WeekStaticRecordsListBean(emptyList()), ChartTimeTypeModel("2024", "3"))
        // cellModels is set asynchronously, so the chart is read only once it is non-null.
        waitFor { vm.cellModels.value != null }
        val line = (vm.cellModels.value!![0].data as LinePieChartModel).lineChartModel
        assertTrue(line.title, line.title.endsWith(" 2024年03月"))
        assertEquals("03-05  餐饮   0", (line.data[0].data as LineChartMarkerModel).list[0].text)
    }
}
