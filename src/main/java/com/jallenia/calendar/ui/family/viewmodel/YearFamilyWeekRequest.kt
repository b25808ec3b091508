package com.jallenia.calendar.ui.family.viewmodel

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.calendar.data.bean.WeekStaticBean
import com.jallenia.calendar.data.net.weekStaticApi

/**
 * Family variant of the week statistics request, using the same parameter map.
 */
internal suspend fun yearFamilyWeekRequest(params: java.util.HashMap<String, String>): BaseResponse<WeekStaticBean> {
    return weekStaticApi().getFamilyWeekStatic(params)
}
