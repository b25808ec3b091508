/*
 * Declares the ad-server calls as suspend functions returning ApiResult, except the two switch
 * calls, which return a Flow. Repositories hands out one AdRepositoryImpl, created on the first
 * adRepository() call. The default by lazy is synchronized, so concurrent first callers get the
 * same instance. ReportHelper holds the codes that reports carry.
 */
package com.ralterix.android.ad.repository

import com.ralterix.android.ad.network.ApiResult
import com.ralterix.android.ad.repository.impl.AdRepositoryImpl
import com.ralterix.android.ad.repository.model.AdLoopPlayBean
import com.ralterix.android.ad.repository.model.BlackBean
import com.ralterix.android.ad.repository.model.FeedBean
import com.ralterix.android.ad.repository.model.InsertBean
import com.ralterix.android.ad.repository.model.LaunchBean
import com.ralterix.android.ad.repository.model.SplashBean
import com.ralterix.android.ad.repository.model.SwitchBean
import com.ralterix.android.ad.repository.model.VideoBean
import kotlinx.coroutines.flow.Flow

/**
 * The calls of the ralterix ad server.
 */
interface AdRepository {
    suspend fun launchApp(oaid: String): ApiResult<LaunchBean>
    suspend fun updateBlackId(): ApiResult<BlackBean>
    suspend fun loadRandomSplash(): ApiResult<SplashBean>
    suspend fun loadRandomFeed(): ApiResult<FeedBean>
    /**
     * AdSdk.start collects only the first result of the V4 switch before it sends its reports.
     * This V5 form takes the device id as an argument.
     */
    fun loadAdSwitchV5(oaid: String): Flow<ApiResult<SwitchBean>>
    suspend fun loadAdLoopConfig(): ApiResult<AdLoopPlayBean>
    suspend fun reportReactive(): ApiResult<Any?>
    suspend fun reportSysInfo(): ApiResult<Any?>
    suspend fun reportActive(): ApiResult<Any?>
    suspend fun loadRandomVideo(): ApiResult<VideoBean>
    suspend fun reportAccessCpm(): ApiResult<Any?>
    suspend fun loadRandomInsert(): ApiResult<InsertBean>
    /**
     * Takes the enums, not their codes. Each constant carries its code in eventType or posId.
     */
    suspend fun reportAdEvent(
        eventType: ReportHelper.AdEventType,
        requestId: String,
        platformId: String,
        adPosition: ReportHelper.AdPositionType,
        cpm: Int,
        errorCode: String
    ): ApiResult<Any?>
    fun loadAdSwitchV4(): Flow<ApiResult<SwitchBean>>
    suspend fun reportCpm(cpm: Int, platformId: String, adPositionType: ReportHelper.AdPositionType): ApiResult<Any?>
}

object Repositories {
    private val adRepository: AdRepository by lazy { AdRepositoryImpl() }

    fun adRepository(): AdRepository = adRepository
}

/**
 * The codes sent with ad reports.
 */
object ReportHelper {
    enum class AdEventType(val eventType: Int) { REQUEST(1), SHOW(2), CLICK(3), CLOSE(4), ERROR(5) }

    /**
     * Position ids are strings, unlike the Int event codes.
     */
    enum class AdPositionType(val posId: String) { SPLASH("1"), FEED("2"), VIDEO("3"), INSERT("4") }
}
