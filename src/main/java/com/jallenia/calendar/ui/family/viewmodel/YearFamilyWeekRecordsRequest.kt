package com.jallenia.calendar.ui.family.viewmodel

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.calendar.data.bean.WeekStaticRecordsListBean
import com.jallenia.calendar.data.net.weekStaticApi

/**
 * Family variant of the week records request; the response is returned unchanged.
 */
internal suspend fun yearFamilyWeekRecordsRequest(params: java.util.HashMap<String, String>): BaseResponse<WeekStaticRecordsListBean> {
    return weekStaticApi().getFamilyWeekStaticRecords(params)
}
