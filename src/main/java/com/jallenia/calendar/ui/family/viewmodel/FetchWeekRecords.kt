package com.jallenia.calendar.ui.family.viewmodel

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.calendar.data.bean.WeekStaticRecordsListBean
import com.jallenia.calendar.data.net.weekStaticApi

/**
 * Same params map as the week summary request; the result is not unwrapped here.
 */
suspend fun fetchWeekRecords(params: HashMap<String, String>): BaseResponse<WeekStaticRecordsListBean> {
    return weekStaticApi().getWeekStaticRecords(params)
}
