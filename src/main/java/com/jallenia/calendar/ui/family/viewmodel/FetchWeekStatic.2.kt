package com.jallenia.calendar.ui.family.viewmodel

import com.jallenia.calendar.data.net.weekStaticApi

/**
 * Returns the raw response; the caller checks success.
 */
suspend fun LinePieChartViewModel.fetchWeekStatic(params: java.util.HashMap<String, String>): com.jallenia.base.data.net.BaseResponse<com.jallenia.calendar.data.bean.WeekStaticBean> {
    return weekStaticApi().getWeekStatic(params)
}
