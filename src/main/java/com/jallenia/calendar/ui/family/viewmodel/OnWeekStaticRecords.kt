package com.jallenia.calendar.ui.family.viewmodel

import com.jallenia.calendar.data.bean.WeekStaticBean
import com.jallenia.calendar.data.bean.WeekStaticRecordsListBean
import com.jallenia.calendar.ui.chart.adapter.ChartTimeTypeModel

/**
 * Forwards to the companion refreshData with this view model as the first argument. The records
 * bean goes before chartTimeTypeModel, not in the caller's order.
 */
internal fun LinePieChartViewModel.onWeekStaticRecords(
    moneyType: Int,
    timeType: Int,
    timeIndex: Int,
    weekStaticBean: WeekStaticBean,
    weekTimeTypeList: List<ChartTimeTypeModel>,
    bean: WeekStaticRecordsListBean,
    chartTimeTypeModel: ChartTimeTypeModel
) {
    LinePieChartViewModel.refreshData(
        this@onWeekStaticRecords,
        moneyType,
        timeType,
        timeIndex,
        weekStaticBean,
        weekTimeTypeList,
        bean,chartTimeTypeModel
    )
}
