package com.jallenia.calendar.ui.family.viewmodel

/**
 * Success path for the alternate records call. It hands the summary and records to refreshData,
 * with the arguments reordered to match its signature.
 */
fun LinePieChartViewModel.weekStaticRecordsAltSuccess(
    moneyType: Int,
    timeType: Int,
    timeIndex: Int,
    weekStaticBean: com.jallenia.calendar.data.bean.WeekStaticBean,
    monthTimeTypeList: List<com.jallenia.calendar.ui.chart.adapter.ChartTimeTypeModel>,
    chartTimeTypeModel: com.jallenia.calendar.ui.chart.adapter.ChartTimeTypeModel,
    bean: com.jallenia.calendar.data.bean.WeekStaticRecordsListBean
) {
    refreshData(
        moneyType,
        timeType,
        timeIndex,
        weekStaticBean,
        monthTimeTypeList,
        bean,
        chartTimeTypeModel
    )
}
