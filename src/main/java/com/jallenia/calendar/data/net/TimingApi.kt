/*
 * Declares the Retrofit calls that list, save and delete timed bookkeeping entries; Http.kt builds
 * it on the plain retrofit instance, the one without the token interceptor.
 */
package com.jallenia.calendar.data.net

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.calendar.data.bean.TimingBookkeepingBean
import com.jallenia.calendar.data.bean.TimingBookkeepingListBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The timed bookkeeping entries of the user.
 */
interface TimingApi {
    @GET("timing/list")
    suspend fun getTimingList(): BaseResponse<TimingBookkeepingListBean>

    /**
     * Each map entry becomes one form field, so the caller picks the keys; a null key or value
     * makes Retrofit throw.
     */
    @FormUrlEncoded
    @POST("timing/save")
    suspend fun saveTiming(@FieldMap params: HashMap<String, String>): BaseResponse<TimingBookkeepingBean>

    @FormUrlEncoded
    @POST("timing/delete")
    suspend fun deleteTiming(@FieldMap params: HashMap<String, String>): BaseResponse<TimingBookkeepingBean>
}
