package com.jallenia.calendar.ui.family.viewmodel

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.calendar.data.bean.WeekStaticRecordsListBean
import com.jallenia.calendar.data.net.weekStaticApi

/**
 * The records counterpart of requestWeekStatic, using the same params map and the same API object.
 */
internal suspend fun requestWeekStaticRecords(params: HashMap<String, String>): BaseResponse<WeekStaticRecordsListBean> {
    return weekStaticApi().getWeekStaticRecords(params)
}
