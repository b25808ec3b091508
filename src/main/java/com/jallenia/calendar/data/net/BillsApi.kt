package com.jallenia.calendar.data.net

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.calendar.data.bean.CategoryBean
import com.jallenia.calendar.data.bean.FamilyCustomerRecordBean
import com.jallenia.calendar.ui.billdetail.viewmodel.MyBudgetBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app API of the budget, family, asset and bill detail screens. */
interface BillsApi {
    /** The budgets of a month: the one with an empty categoryName is the month's total. */
    @GET("bills/budget")
    suspend fun getBudgets(@Query("month") month: String, @Query("booksType") booksType: String): BaseResponse<List<MyBudgetBean>>

    /**
     * amount is sent as text, exactly as the caller formats it. month and booksType must match
     * what getBudgets reads back.
     */
    @FormUrlEncoded
    @POST("bills/budget")
    suspend fun setBudget(
        @Field("month") month: String,
        @Field("booksType") booksType: String,
        @Field("categoryName") categoryName: String,
        @Field("amount") amount: String
    ): BaseResponse<Any>

    /** Opens the family bill share at hour:minute; answers the time set. */
    @FormUrlEncoded
    @POST("bills/family/share")
    suspend fun openFamilyShare(@Field("hour") hour: String, @Field("minute") minute: String): BaseResponse<String>

    /**
     * This answers a String, the nickname as the server keeps it.
     */
    @FormUrlEncoded
    @POST("bills/family/nickname")
    suspend fun modifyNickname(@Field("nickname") nickname: String): BaseResponse<String>

    @POST("bills/family/quit")
    suspend fun quitFamily(): BaseResponse<Any>

    /** The bills of a type ("1" expense, "2" income), book, month and category (params, "" for all). */
    @GET("bills/details")
    suspend fun getDetails(
        @Query("type") type: String,
        @Query("params") params: String,
        @Query("date") date: String,
        @Query("booksType") booksType: String,
        @Query("sortBy") sortBy: String,
        @Query("order") order: String,
        @Query("page") page: Int
    ): BaseResponse<List<FamilyCustomerRecordBean>>

    /** The bill [id], as the detail screen shows it. */
    @GET("bills/bill")
    suspend fun getBill(@Query("id") id: Int): BaseResponse<FamilyCustomerRecordBean>

    /**
     * Each asset's customerAssetId is the key that deleteAsset and submitAsset take.
     */
    @GET("bills/asset")
    suspend fun getAssets(): BaseResponse<List<CategoryBean>>

    /**
     * customerAssetId is an id from getAssets.
     */
    @FormUrlEncoded
    @POST("bills/asset/delete")
    suspend fun deleteAsset(@Field("customerAssetId") customerAssetId: String): BaseResponse<Any>
}

/**
 * This is built on tokenRetrofit, so every call carries the token header.
 */
val billsApi: BillsApi by lazy { tokenRetrofit.create(BillsApi::class.java) }
