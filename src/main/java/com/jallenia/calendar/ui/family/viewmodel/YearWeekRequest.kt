package com.jallenia.calendar.ui.family.viewmodel

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.calendar.data.bean.WeekStaticBean
import com.jallenia.calendar.data.net.weekStaticApi

/**
 * Fetches the week statistics for the given parameters; the response is returned as is.
 */
internal suspend fun yearWeekRequest(params: java.util.HashMap<String, String>): BaseResponse<WeekStaticBean> {
    return weekStaticApi().getWeekStatic(params)
}
