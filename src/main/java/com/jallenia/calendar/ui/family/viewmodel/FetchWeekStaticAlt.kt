package com.jallenia.calendar.ui.family.viewmodel

import com.jallenia.calendar.data.net.weekStaticApi

/**
 * Same as fetchWeekStatic, but calls the alternate endpoint.
 */
suspend fun LinePieChartViewModel.fetchWeekStaticAlt(params: java.util.HashMap<String, String>): com.jallenia.base.data.net.BaseResponse<com.jallenia.calendar.data.bean.WeekStaticBean> {
    return weekStaticApi().getWeekStaticAlt(params)
}
