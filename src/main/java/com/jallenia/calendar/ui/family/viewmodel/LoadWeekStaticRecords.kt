package com.jallenia.calendar.ui.family.viewmodel

import com.jallenia.calendar.data.bean.WeekStaticBean
import com.jallenia.calendar.ui.chart.adapter.ChartTimeTypeModel

/**
 * Same flow as loadWeekStatic, but it fetches the records list. The week bean passed in is only
 * forwarded, not fetched again.
 */
internal suspend fun LinePieChartViewModel.loadWeekStaticRecords(
    bean: WeekStaticBean,
    params: HashMap<String, String>,
    moneyType: Int,
    timeType: Int,
    timeIndex: Int,
    weekTimeTypeList: List<ChartTimeTypeModel>,
    chartTimeTypeModel: ChartTimeTypeModel
) {
    execute {
        requestWeekStaticRecords(params)
    }.success {
        // Argument order differs from loadWeekStatic: the records result comes before
        // chartTimeTypeModel.
        onWeekStaticRecords(moneyType,timeType,timeIndex,bean,
            weekTimeTypeList,it,chartTimeTypeModel)
    }.defaultFailed().defaultError()
}
