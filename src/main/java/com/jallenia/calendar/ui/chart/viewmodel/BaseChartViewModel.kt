package com.jallenia.calendar.ui.chart.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.ui.chart.adapter.ChartTimeTypeModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Base of the chart view models: the money type (0 expense, 1 income), the time type (0 week,
 * 1 month, 2 year) with its time tabs, and the selected tab, whose data the subclass loads in
 * doGetWeekData, doGetMonthData or doGetYearData.
 */
open class BaseChartViewModel : BaseViewModel<Any>() {
    val moneyTypeLiveData = MutableLiveData<Int>()
    val timeTypeLiveData = MutableLiveData<Int>()
    val timeIndexLiveData = MutableLiveData<Int>()
    val timeTypeListLiveData = MutableLiveData<List<ChartTimeTypeModel>>()

    /**
     * Remembered so selectItem can reload with the last loadData choice.
     */
    private var moneyType = 0
    private var timeType = 0
    private var timeList = ArrayList<ChartTimeTypeModel>()

    /**
     * Subclasses override this to chart a different book.
     */
    open fun getBooksType(): BooksType = BooksType.PERSONAL

    /**
     * Shows the latest week, month or year of the money type.
     */
    fun loadData(moneyType: Int, timeType: Int) {
        this.moneyType = moneyType
        this.timeType = timeType
        // Rebuilt from the current date on every loadData.
        timeList = timeTabs(timeType)
        // The last tab is the current week, month or year.
        selectItem(timeList.size - 1)
    }

    /**
     * A time tab was chosen: loads its data.
     */
    fun selectItem(position: Int) {
        // Positions outside the tabs are ignored, including any position before loadData.
        val model = timeList.getOrNull(position) ?: return
        // Any time type other than 0 or 1 is treated as a year.
        when (timeType) {
            0 -> doGetWeekData(moneyType, timeType, position, timeList, model)
            1 -> doGetMonthData(moneyType, timeType, position, timeList, model)
            else -> doGetYearData(moneyType, timeType, position, timeList, model)
        }
    }

    /**
     * These default to doing nothing. A subclass loads the data by overriding them.
     */
    open fun doGetWeekData(moneyType: Int, timeType: Int, timeIndex: Int, weekTimeTypeList: ArrayList<ChartTimeTypeModel>, chartTimeTypeModel: ChartTimeTypeModel) {}

    open fun doGetMonthData(moneyType: Int, timeType: Int, timeIndex: Int, monthTimeTypeList: ArrayList<ChartTimeTypeModel>, chartTimeTypeModel: ChartTimeTypeModel) {}

    open fun doGetYearData(moneyType: Int, timeType: Int, timeIndex: Int, yearTimeTypeList: ArrayList<ChartTimeTypeModel>, chartTimeTypeModel: ChartTimeTypeModel) {}

    /**
     * The last ten weeks (Monday to Sunday), the last twelve months or the last five years, the
     * current one last.
     */
    private fun timeTabs(timeType: Int): ArrayList<ChartTimeTypeModel> {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val list = ArrayList<ChartTimeTypeModel>()
        val calendar = Calendar.getInstance()
        when (timeType) {
            0 -> {
                // With Monday as first day, setting DAY_OF_WEEK lands on this week's Monday; a
                // Sunday moves back, not forward.
                calendar.firstDayOfWeek = Calendar.MONDAY
                calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                // Nine weeks back plus ten tabs ends on the current week.
                calendar.add(Calendar.WEEK_OF_YEAR, -9)
                repeat(10) {
                    val start = format.format(calendar.time)
                    // Plus 6 days gives the Sunday and plus 1 more gives the next Monday: day 1,
                    // then 7, then 8.
                    calendar.add(Calendar.DAY_OF_MONTH, 6)
                    list.add(ChartTimeTypeModel(start, format.format(calendar.time)))
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                }
            }
            1 -> {
                // Eleven months back plus twelve tabs ends on the current month. value2 is
                // 1-based, "1" to "12".
                calendar.add(Calendar.MONTH, -11)
                repeat(12) {
                    list.add(ChartTimeTypeModel(calendar[Calendar.YEAR].toString(), (calendar[Calendar.MONTH] + 1).toString()))
                    calendar.add(Calendar.MONTH, 1)
                }
            }
            else -> for (year in calendar[Calendar.YEAR] - 4..calendar[Calendar.YEAR]) {
                // Five years, from four years ago to this year, with value2 left empty.
                list.add(ChartTimeTypeModel(year.toString(), ""))
            }
        }
        return list
    }
}
