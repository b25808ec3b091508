package com.jallenia.calendar.ui.family.viewmodel

import com.jallenia.calendar.data.net.weekStaticApi

/**
 * Alternate records endpoint; returns the raw response without checking it.
 */
suspend fun LinePieChartViewModel.fetchWeekStaticRecordsAlt(params: java.util.HashMap<String, String>): com.jallenia.base.data.net.BaseResponse<com.jallenia.calendar.data.bean.WeekStaticRecordsListBean> {
    return weekStaticApi().getWeekStaticRecordsAlt(params)
}
