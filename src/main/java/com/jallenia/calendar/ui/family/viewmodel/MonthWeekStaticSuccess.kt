package com.jallenia.calendar.ui.family.viewmodel

import com.jallenia.calendar.data.net.weekStaticApi

suspend fun LinePieChartViewModel.monthWeekStaticSuccess(
    params: java.util.HashMap<String, String>,
    moneyType: Int,
    timeType: Int,
    timeIndex: Int,
    monthTimeTypeList: List<com.jallenia.calendar.ui.chart.adapter.ChartTimeTypeModel>,
    chartTimeTypeModel: com.jallenia.calendar.ui.chart.adapter.ChartTimeTypeModel,
    bean: com.jallenia.calendar.data.bean.WeekStaticBean
) {
    // Runs only after the week summary bean is loaded; both results are then passed to refreshData
    // together. Failures and errors go to the default handlers and refreshData is not called.
    execute { weekStaticApi().getWeekStaticRecords(params) }
        .success { weeklyRecords ->
            refreshData(
                moneyType,
                timeType,
                timeIndex,
                bean,
                monthTimeTypeList,
                weeklyRecords,
                chartTimeTypeModel
            )
        }
        .defaultFailed()
        .defaultError()
}
