/*
 * Declares the ad backend's Retrofit calls. Each one is a suspending, form-encoded POST that sends
 * the given map as fields and wraps its reply in BaseResponse. The report calls send behaviour,
 * launch, load data and CPM, and the others fetch a random video or feed ad or the loop-play
 * timing.
 */
package com.jallenia.ad.net

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AdApiService {

    /**
     * 上报行为
     */
    @FormUrlEncoded
    @POST("https://report-api.example/v3/report/behavior")
    suspend fun reportBehavior(@FieldMap params: HashMap<String, String>): BaseResponse<Any>


    /**
     * app 启动统计接口
     */
    @FormUrlEncoded
    @POST("https://report-api.example/v3/report/launch")
    suspend fun launchApp(@FieldMap params: HashMap<String, String>): BaseResponse<ReportBehaviorBean>

    /**
     * Posts load data and reads the reply's payload only as Any, with no typed model.
     */
    @FormUrlEncoded
    @POST("https://report-api.example/v3/report/reportLoadData")
    suspend fun reportLoadData(@FieldMap params: HashMap<String, String>): BaseResponse<Any>

    /**
     * 视频cpm上传
     */
    @FormUrlEncoded
    @POST("https://report-api.example/v3/report/reportCpm")
    suspend fun reportCpm(@FieldMap params: HashMap<String, String>): BaseResponse<Any>

    /**
     * 视频请求
     */
    @FormUrlEncoded
    @POST("https://report-api.example/app/ad/randomAdVideo")
    suspend fun randomAdVideo(@FieldMap params: HashMap<String, String>): BaseResponse<VideoBean>

    /**
     * 信息流请求
     */
    @FormUrlEncoded
    @POST("https://report-api.example/app/ad/randomAdFeed")
    suspend fun randomAdFeed(@FieldMap params: HashMap<String, String>): BaseResponse<FeedBean>

    /** 视频/信息流轮播时间配置  */
    @FormUrlEncoded
    @POST("https://report-api.example/app/ad/getShuquAdPlayConfig")
    suspend fun getAdLoopPlayConfig(@FieldMap params: HashMap<String, String>): BaseResponse<AdLoopPlayBean?>

}
