/*
 * Declares a Retrofit service whose suspend calls each send a form-encoded POST built from the
 * caller's field map and decode the reply into BaseResponse. Four of the five calls default to an
 * empty map, so they can be made with no arguments.
 */
package com.jallenia.startover_lib.repository.api

import com.jallenia.startover_lib.net.BaseResponse
import com.jallenia.startover_lib.repository.bean.AdConfigBean
import com.jallenia.startover_lib.repository.bean.BlackBean
import com.jallenia.startover_lib.repository.bean.ReportIpBean
import com.jallenia.startover_lib.repository.bean.ServiceTimeBean
import java.util.HashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Each method is suspend, so it must be called from a coroutine.
 */
interface ReportApi {

    /**
     * 统计ip和城市
     */
    @FormUrlEncoded
    @POST("reportIp/report")
    suspend fun doReportIpReport(
        @FieldMap map: HashMap<String, Any> = hashMapOf()
    ): BaseResponse<ReportIpBean>


    /**
     * No default map, so callers must pass the fields. The payload is never read as a typed value.
     */
    @FormUrlEncoded
    @POST("report/eventReport")
    suspend fun eventReport(
        @FieldMap map: HashMap<String, Any>
    ): BaseResponse<Any>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment in the base URL, unlike the other calls.
     */
    @FormUrlEncoded
    @POST("/ad/getAdSwitchV4")
    suspend fun getAdSwitchV4(
        @FieldMap map: HashMap<String, Any> = HashMap()
    ): BaseResponse<AdConfigBean>

    /**
     * 获取黑名单
     */
    @FormUrlEncoded
    @POST("ad/oaidOrSerialIdBlack")
    suspend fun getBlackId(
        @FieldMap map: HashMap<String, Any> = HashMap()
    ): BaseResponse<BlackBean>

    /**
     * 获取时间
     */
    @FormUrlEncoded
    @POST("tools/getCurrentTime")
    suspend fun getTime(
        @FieldMap map: HashMap<String, Any> = HashMap()
    ): BaseResponse<ServiceTimeBean>

}
