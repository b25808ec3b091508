package com.jallenia.calendar.data.net

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.calendar.data.bean.LedgerBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.BillType

/** The app API of the ledgers (账本) and of the bill types. */
interface LedgerApi {
    /**
     * This uses the same path as FamilyAssetApi.getMyBooks, read here as LedgerBean.
     */
    @GET("ledger/list")
    suspend fun getLedgers(): BaseResponse<List<LedgerBean>>

    /**
     * This answers the new ledger, with the id that updateLedger and deleteLedger take.
     */
    @FormUrlEncoded
    @POST("ledger/create")
    suspend fun createLedger(@Field("name") name: String, @Field("themeId") themeId: Int): BaseResponse<LedgerBean>

    /**
     * name and themeId are both always sent, so the caller passes the unchanged one too.
     */
    @FormUrlEncoded
    @POST("ledger/update")
    suspend fun updateLedger(@Field("id") id: Int, @Field("name") name: String, @Field("themeId") themeId: Int): BaseResponse<LedgerBean>

    /** Deletes ledger [id] with its bills. */
    @FormUrlEncoded
    @POST("ledger/delete")
    suspend fun deleteLedger(@Field("id") id: Int): BaseResponse<Any>

    /** The bill types (categories) of [booksType]: [type] 1 expense, 2 income. */
    @GET("billType/list")
    suspend fun getBillTypes(@Query("booksType") booksType: String, @Query("type") type: Int): BaseResponse<List<BillType>>

    /** A custom bill type of [booksType] named [name]. */
    @FormUrlEncoded
    @POST("billType/add")
    suspend fun addBillType(@Field("booksType") booksType: String, @Field("type") type: Int, @Field("name") name: String): BaseResponse<BillType>

    /** A bill of [booksType], of ledger [bookId] for a LEDGER one: type 1 expense, 2 income; [category] its type's name; date yyyy-MM-dd. */
    @FormUrlEncoded
    @POST("ledger/bill")
    suspend fun addBill(
        @Field("booksType") booksType: String,
        @Field("bookId") bookId: Int?,
        @Field("type") type: Int,
        @Field("category") category: String,
        @Field("amount") amount: String,
        @Field("label") label: String,
        @Field("date") date: String,
        @Field("remark") remark: String
    ): BaseResponse<Any>
}

/**
 * This is private and lazy, so it is reached only through ledgerApi(). It is built on
 * tokenRetrofit.
 */
private val ledger: LedgerApi by lazy { tokenRetrofit.create(LedgerApi::class.java) }

fun ledgerApi(): LedgerApi = ledger
