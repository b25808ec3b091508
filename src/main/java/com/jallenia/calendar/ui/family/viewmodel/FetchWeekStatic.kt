package com.jallenia.calendar.ui.family.viewmodel

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.calendar.data.bean.WeekStaticBean
import com.jallenia.calendar.data.net.weekStaticApi

/**
 * Returns the raw response; callers must check success before reading the bean.
 */
suspend fun fetchWeekStatic(params: HashMap<String, String>): BaseResponse<WeekStaticBean> {
    return weekStaticApi().getWeekStatic(params)
}
