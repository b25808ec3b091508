package com.jallenia.calendar.data.net

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.util.getHostKoin
import com.jallenia.calendar.data.bean.LedgerBean
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** The app API of the ledgers (账本). */
interface LedgerApi {
    @GET("ledger/list")
    suspend fun getLedgers(): BaseResponse<List<LedgerBean>>

    @FormUrlEncoded
    @POST("ledger/create")
    suspend fun createLedger(@Field("name") name: String, @Field("themeId") themeId: Int): BaseResponse<LedgerBean>

    /** A bill of ledger [bookId]: type 1 expense, 2 income; date yyyy-MM-dd. */
    @FormUrlEncoded
    @POST("ledger/bill")
    suspend fun addBill(
        @Field("bookId") bookId: Int,
        @Field("type") type: Int,
        @Field("amount") amount: String,
        @Field("label") label: String,
        @Field("date") date: String,
        @Field("remark") remark: String
    ): BaseResponse<Any>
}

private val ledger: LedgerApi by lazy {
    Retrofit.Builder()
        .baseUrl(getHostKoin())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(LedgerApi::class.java)
}

fun ledgerApi(): LedgerApi = ledger
