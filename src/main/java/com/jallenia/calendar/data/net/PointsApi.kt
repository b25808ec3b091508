package com.jallenia.calendar.data.net

import com.jallenia.base.data.net.BaseResponse
import retrofit2.http.GET
import retrofit2.http.POST

/** The check-in state: points held, days checked in in a row, and whether today is done. */
data class SignBean(val points: Int, val days: Int, val signed: Boolean)

/** A change of the points: what it was for, how many (negative when spent), when. */
data class PointsDetailBean(val title: String, val points: Int, val time: String)

/** A lotto draw: its period, the player (masked mobile), the points staked and the points won. */
data class LottoRecordBean(val period: Int, val mobile: String, val points: Int, val prize: Int)

/** The app API of the check-in and points record screens; the signed-in token goes in a header. */
interface PointsApi {
    /**
     * This only reads the state; sign() is the call that checks in.
     */
    @GET("points/sign/info")
    suspend fun signInfo(): BaseResponse<SignBean>

    @POST("points/sign")
    suspend fun sign(): BaseResponse<SignBean>

    /**
     * points is negative for a spend, so summing them gives the net change.
     */
    @GET("points/detail")
    suspend fun pointsDetail(): BaseResponse<List<PointsDetailBean>>

    /**
     * lottoRecords and lottoWinners share LottoRecordBean, so both rows render the same way.
     */
    @GET("points/lotto/records")
    suspend fun lottoRecords(): BaseResponse<List<LottoRecordBean>>

    @GET("points/lotto/winners")
    suspend fun lottoWinners(): BaseResponse<List<LottoRecordBean>>
}

/**
 * This is built on tokenRetrofit, so every call carries the token header.
 */
val pointsApi: PointsApi by lazy { tokenRetrofit.create(PointsApi::class.java) }
