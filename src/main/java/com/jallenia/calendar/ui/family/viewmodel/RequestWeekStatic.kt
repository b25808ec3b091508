package com.jallenia.calendar.ui.family.viewmodel

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.calendar.data.bean.WeekStaticBean
import com.jallenia.calendar.data.net.weekStaticApi

/**
 * Passes params unchanged; the caller sets every query field the endpoint needs.
 */
internal suspend fun requestWeekStatic(params: HashMap<String, String>): BaseResponse<WeekStaticBean> {
    return weekStaticApi().getWeekStatic(params)
}
