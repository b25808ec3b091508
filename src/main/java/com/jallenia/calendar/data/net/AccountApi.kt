package com.jallenia.calendar.data.net

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.calendar.ui.my.adapter.VipComboModel
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** What login and register hand back. */
data class LoginBean(val token: String, val mobile: String, val points: Int)

/** The signed-in account's profile; [wechat] is the bound WeChat name, if any. */
data class UserInfoBean(val nickname: String, val sex: Int, val mobile: String, val wechat: String?, val hasPassword: Boolean)

/**
 * The points held. exchangeTreasure answers this same shape.
 */
data class PointsBean(val points: Int)

/** A lotto draw: the points won and the points left. */
data class LotteryBean(val win: Int, val points: Int)

/**
 * A prize of the points shop. Its id is what exchangeTreasure takes.
 */
data class TreasureBean(val id: String, val name: String, val needPoint: Int, val stock: Int)

/** The app API of the account, points and small-tool screens; the signed-in token goes in a header. */
interface AccountApi {
    /**
     * Sends a code to mobile. register, resetPassword, checkMobile and bindMobile each take a code
     * field.
     */
    @FormUrlEncoded
    @POST("user/sendCode")
    suspend fun sendCode(@Field("mobile") mobile: String): BaseResponse<Any>

    @FormUrlEncoded
    @POST("user/register")
    suspend fun register(@Field("mobile") mobile: String, @Field("code") code: String, @Field("password") password: String): BaseResponse<LoginBean>

    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(@Field("mobile") mobile: String, @Field("password") password: String): BaseResponse<LoginBean>

    @FormUrlEncoded
    @POST("user/resetPassword")
    suspend fun resetPassword(@Field("mobile") mobile: String, @Field("code") code: String, @Field("password") password: String): BaseResponse<Any>

    @FormUrlEncoded
    @POST("user/checkMobile")
    suspend fun checkMobile(@Field("mobile") mobile: String, @Field("code") code: String): BaseResponse<Any>

    @POST("user/logout")
    suspend fun logout(): BaseResponse<Any>

    /**
     * This reads the token header, so it only answers for a signed-in user.
     */
    @GET("user/info")
    suspend fun userInfo(): BaseResponse<UserInfoBean>

    /** Changes the fields given: nickname, or sex (1 male, 2 female). */
    @FormUrlEncoded
    @POST("user/update")
    suspend fun updateUserInfo(@FieldMap fields: Map<String, String>): BaseResponse<Any>

    /**
     * The code here is the one sendCode sends.
     */
    @FormUrlEncoded
    @POST("user/bindMobile")
    suspend fun bindMobile(@Field("mobile") mobile: String, @Field("code") code: String): BaseResponse<Any>

    @FormUrlEncoded
    @POST("user/setPassword")
    suspend fun setPassword(@Field("password") password: String): BaseResponse<Any>

    @FormUrlEncoded
    @POST("user/modifyPassword")
    suspend fun modifyPassword(@Field("oldPassword") oldPassword: String, @Field("password") password: String): BaseResponse<Any>

    @GET("points/info")
    suspend fun pointsInfo(): BaseResponse<PointsBean>

    @GET("points/treasure/list")
    suspend fun treasureList(): BaseResponse<List<TreasureBean>>

    /**
     * count is how many of prize id to exchange. The answer has the PointsBean shape.
     */
    @FormUrlEncoded
    @POST("points/treasure/exchange")
    suspend fun exchangeTreasure(@Field("id") id: String, @Field("count") count: Int): BaseResponse<PointsBean>

    /** A lotto draw staking [multiple] times the single cost. */
    @FormUrlEncoded
    @POST("points/lottery")
    suspend fun lottery(@Field("multiple") multiple: Int): BaseResponse<LotteryBean>

    /**
     * This answers the same shape as adVipCombos. A chosen combo's id goes to vipOrder.
     */
    @GET("vip/combos")
    suspend fun vipCombos(): BaseResponse<List<VipComboModel>>

    /** The combos of the no-ad membership. */
    @GET("vip/adCombos")
    suspend fun adVipCombos(): BaseResponse<List<VipComboModel>>

    /** Answers the id of the new, unpaid order. */
    @FormUrlEncoded
    @POST("vip/order")
    suspend fun vipOrder(@Field("comboId") comboId: String): BaseResponse<String>

    /**
     * The rate comes back as a String, so the caller must parse it before using it as a number.
     */
    @GET("currency/rate")
    suspend fun currencyRate(@Query("from") from: String, @Query("to") to: String): BaseResponse<String>
}

/**
 * This is built on tokenRetrofit, so every call carries the token header. It is created on first
 * use.
 */
val accountApi: AccountApi by lazy { tokenRetrofit.create(AccountApi::class.java) }
