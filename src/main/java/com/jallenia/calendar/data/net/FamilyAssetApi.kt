package com.jallenia.calendar.data.net

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.calendar.data.bean.CategoryBean
import com.jallenia.calendar.data.bean.FamilyMemberBean
import com.jallenia.calendar.data.bean.MyBookRecordBean
import com.jallenia.calendar.data.bean.ParamBean
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app API of the home bill tab, the family members and the asset forms. */
interface FamilyAssetApi {
    /**
     * This uses the same path as LedgerApi.getLedgers, but the answer is read into
     * MyBookRecordBean here.
     */
    @GET("ledger/list")
    suspend fun getMyBooks(): BaseResponse<List<MyBookRecordBean>>

    /**
     * The path is under bills/family, like BillsApi's share and quit calls.
     */
    @GET("bills/family/members")
    suspend fun getFamilyMembers(): BaseResponse<List<FamilyMemberBean>>

    /** The kinds of asset a user may add. */
    @GET("bills/asset/category")
    suspend fun getAssetCategories(): BaseResponse<List<CategoryBean>>

    /** The fields of the form of an asset category. */
    @GET("bills/asset/params")
    suspend fun getAssetParams(@Query("assetCategoryId") assetCategoryId: String): BaseResponse<List<ParamBean>>

    /** Adds an asset, or changes the one of customerAssetId when it is given. */
    @FormUrlEncoded
    @POST("bills/asset/submit")
    suspend fun submitAsset(
        @Field("customerAssetId") customerAssetId: String?,
        @Field("assetTypeId") assetTypeId: String,
        @Field("assetCategoryId") assetCategoryId: String,
        @FieldMap fields: Map<String, String>
    ): BaseResponse<Any>
}

/**
 * This is built on retrofit, not tokenRetrofit, so these requests carry no token header.
 */
val familyAssetApi: FamilyAssetApi by lazy { retrofit.create(FamilyAssetApi::class.java) }
