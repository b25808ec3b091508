package com.jallenia.calendar.ui.family.viewmodel

import com.jallenia.calendar.data.bean.WeekStaticBean
import com.jallenia.calendar.data.net.weekStaticApi
import com.jallenia.calendar.ui.chart.adapter.ChartTimeTypeModel

/**
 * Second step of the year view: with the statistics already loaded, fetches the records for the
 * same params and refreshes the chart with both.
 */
internal suspend fun LinePieChartViewModel.doGetYearDataSuccess(
    params: HashMap<String, String>,
    moneyType: Int,
    timeType: Int,
    timeIndex: Int,
    weekStaticBean: WeekStaticBean,
    yearTimeTypeList: MutableList<ChartTimeTypeModel>,
    chartTimeTypeModel: ChartTimeTypeModel
) {
    // Runs only after the statistics call succeeded, so refreshData always gets both results.
    execute {
        weekStaticApi().getWeekStaticRecords(params)
    }.success {
        refreshData(
            moneyType = moneyType,
            timeType = timeType,
            timeIndex = timeIndex,
            weekStaticBean,
            yearTimeTypeList,
            it,
            chartTimeTypeModel
        )
    }.defaultFailed().defaultError()
}
