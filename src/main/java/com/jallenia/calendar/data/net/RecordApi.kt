package com.jallenia.calendar.data.net

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.calendar.data.bean.FamilyCustomerRecordBean
import com.jallenia.calendar.data.bean.LabelBean
import com.jallenia.calendar.data.bean.RankingBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app API of the calendar, search, labels, export and ranking screens; type "1" expense, "2" income. */
interface RecordApi {
    /** The bills of a book in a month ("yyyy-MM"). */
    @GET("record/month")
    suspend fun getMonthRecords(@Query("month") month: String, @Query("booksType") booksType: String): BaseResponse<List<FamilyCustomerRecordBean>>

    /** The bills of a book whose category or amount holds the keyword. */
    @GET("record/search")
    suspend fun search(@Query("keyword") keyword: String, @Query("booksType") booksType: String): BaseResponse<List<FamilyCustomerRecordBean>>

    /**
     * A GET on this path lists labels, while a POST on the same path adds one.
     */
    @GET("record/label")
    suspend fun getLabels(@Query("booksType") booksType: String, @Query("type") type: String): BaseResponse<List<LabelBean>>

    /**
     * type is "1" for expense or "2" for income, as text. This answers the new label.
     */
    @FormUrlEncoded
    @POST("record/label")
    suspend fun addLabel(@Field("booksType") booksType: String, @Field("type") type: String, @Field("name") name: String): BaseResponse<LabelBean>

    /** Exports the bills (of ledger bookId for a ledger) of the months from start to end ("yyyy-MM") to the email; answers how many. */
    @FormUrlEncoded
    @POST("record/export")
    suspend fun export(
        @Field("booksType") booksType: String,
        @Field("bookId") bookId: Int?,
        @Field("start") start: String,
        @Field("end") end: String,
        @Field("email") email: String
    ): BaseResponse<Int>

    /** The categories of a month's bills of a type, the largest first. */
    @GET("record/ranking")
    suspend fun getRanking(
        @Query("year") year: String,
        @Query("month") month: String,
        @Query("type") type: String,
        @Query("booksType") booksType: String
    ): BaseResponse<List<RankingBean>>
}

/**
 * This is built on retrofit, not tokenRetrofit, so these requests carry no token header.
 */
val recordApi: RecordApi by lazy { retrofit.create(RecordApi::class.java) }
