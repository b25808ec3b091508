package com.jallenia.calendar.ui.family.viewmodel

import com.jallenia.calendar.data.bean.WeekStaticBean
import com.jallenia.calendar.ui.chart.adapter.ChartTimeTypeModel

/**
 * Runs the week statistics request, then hands the result to weekStaticSuccess together with the
 * caller's chart selection and the bean passed in.
 */
internal suspend fun LinePieChartViewModel.loadWeekStatic(
    bean: WeekStaticBean,
    params: HashMap<String, String>,
    moneyType: Int,
    timeType: Int,
    timeIndex: Int,
    weekTimeTypeList: List<ChartTimeTypeModel>,
    chartTimeTypeModel: ChartTimeTypeModel
) {
    execute {
        weekStaticBlock(params)
    }.success {
        // Order matters: the new response comes last, after the existing bean.
        weekStaticSuccess(moneyType,timeType,timeIndex,bean,
            weekTimeTypeList,chartTimeTypeModel,it)
    }.defaultFailed().defaultError()
}
