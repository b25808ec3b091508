package com.jallenia.calendar.ui.family.viewmodel

import com.jallenia.calendar.data.bean.WeekStaticBean
import com.jallenia.calendar.data.bean.WeekStaticRecordsListBean
import com.jallenia.calendar.ui.chart.adapter.ChartTimeTypeModel

suspend fun LinePieChartViewModel.onWeekRecordsLoaded(
    moneyType: Int,
    timeType: Int,
    timeIndex: Int,
    weekStaticBean: WeekStaticBean,
    weekTimeTypeList: List<ChartTimeTypeModel>,
    chartTimeTypeModel: ChartTimeTypeModel,
    bean: WeekStaticRecordsListBean
) {
    // Week summary and records are handed over together, so this runs only once both requests have
    // returned.
    refreshData(
        moneyType,
        timeType,
        timeIndex,
        weekStaticBean,
        weekTimeTypeList,
        bean,
        chartTimeTypeModel
    )
}
