/*
 * Exposes report, ad-switch, blacklist and server-time endpoints as suspend functions. Each one
 * passes its parameter map to the matching reportApi call inside request and returns a typed
 * Result. The default argument is evaluated on every call, so each call made without a map gets
 * its own new empty HashMap.
 */
package com.jallenia.startover_lib.repository

import com.jallenia.startover_lib.net.Result
import com.jallenia.startover_lib.net.reportApi
import com.jallenia.startover_lib.net.request
import com.jallenia.startover_lib.repository.bean.AdConfigBean
import com.jallenia.startover_lib.repository.bean.BlackBean
import com.jallenia.startover_lib.repository.bean.ReportIpBean
import com.jallenia.startover_lib.repository.bean.ServiceTimeBean

import java.util.HashMap

object ReportRepository {
    /**
     *ip统计上报
     */
    suspend fun doReportIpReport(map: HashMap<String, Any> =HashMap()): Result<ReportIpBean> =request {
        // The map is forwarded unchanged, so callers supply every request parameter themselves.
        reportApi.doReportIpReport(map)
    }


    /**
     * 统计上报
     */
    suspend fun eventReport(map: HashMap<String, Any> =HashMap()): Result<Any> = request {
        // The payload type is left as Any.
        reportApi.eventReport(map)
    }

    /**
     * 获取广告开关
     */
    suspend fun getAdSwitchV4(map: HashMap<String, Any> =HashMap()): Result<AdConfigBean> = request {
        reportApi.getAdSwitchV4(map)
    }


    /**
     * 获取黑名单
     */
    suspend fun getBlackId(map: HashMap<String, Any> =HashMap()): Result<BlackBean> = request {
        reportApi.getBlackId(map)
    }

    /**
     * 获取服务器时间
     */
    suspend fun getTime(map: HashMap<String, Any> =HashMap()): Result<ServiceTimeBean> = request {
        reportApi.getTime(map)
    }
}
