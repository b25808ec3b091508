/*
 * Declares each ad-server endpoint as a Retrofit suspend function that POSTs a map as the request
 * body. Each returns the raw ApiResponse, the shape that NetworkRequestHelper.call checks for code
 * 200. Paths have no leading slash, so Retrofit resolves them relative to the base URL's path.
 * @JvmSuppressWildcards keeps the body type as Map<String, Object> in the Java signature. Without
 * it the signature would contain a wildcard, which Retrofit refuses for parameter types.
 */
package unnamed

import com.ralterix.android.ad.network.ApiResponse
import com.ralterix.android.ad.repository.model.AdLoopPlayBean
import com.ralterix.android.ad.repository.model.BlackBean
import com.ralterix.android.ad.repository.model.FeedBean
import com.ralterix.android.ad.repository.model.InsertBean
import com.ralterix.android.ad.repository.model.LaunchBean
import com.ralterix.android.ad.repository.model.SplashBean
import com.ralterix.android.ad.repository.model.SwitchBean
import com.ralterix.android.ad.repository.model.VideoBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The ralterix ad server's API: each call posts its parameters as one JSON object.
 */
interface AdApiService {
    @POST("sdk/launchApp")
    suspend fun launchApp(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<LaunchBean>

    @POST("sdk/updateBlackId")
    suspend fun updateBlackId(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<BlackBean>

    @POST("sdk/randomSplash")
    suspend fun loadRandomSplash(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<SplashBean>

    @POST("sdk/randomFeed")
    suspend fun loadRandomFeed(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<FeedBean>

    @POST("sdk/randomVideo")
    suspend fun loadRandomVideo(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<VideoBean>

    @POST("sdk/randomInsert")
    suspend fun loadRandomInsert(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<InsertBean>

    /**
     * V4 and V5 answer with the same SwitchBean. Its save() stores the business id and the
     * blacklist fields.
     */
    @POST("sdk/adSwitchV4")
    suspend fun loadAdSwitchV4(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<SwitchBean>

    @POST("sdk/adSwitchV5")
    suspend fun loadAdSwitchV5(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<SwitchBean>

    @POST("sdk/loopConfig")
    suspend fun loadAdLoopConfig(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<AdLoopPlayBean>

    /**
     * With Any? as the data type, report answers are not mapped to a model; only code and msg have
     * fixed fields.
     */
    @POST("sdk/reportEvent")
    suspend fun reportEvent(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any?>

    @POST("sdk/reportSysInfo")
    suspend fun reportSysInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any?>

    @POST("sdk/reportAdEvent")
    suspend fun reportAdEvent(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any?>

    @POST("sdk/reportCpm")
    suspend fun reportCpm(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any?>
}
