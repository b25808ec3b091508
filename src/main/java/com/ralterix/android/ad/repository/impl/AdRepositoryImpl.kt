/*
 * Implements AdRepository by turning each call into one HTTP request on a single lazily built
 * Retrofit service, with every request wrapped by NetworkRequestHelper. Parameters are read at
 * call time from AdLocalCache, AdConfigCache and device checks. The callbacks write results back
 * into those caches or into the returned beans' save methods. The caches are the state these
 * methods share: flags such as sysInfoReported and isBlack, set by one call here, change what
 * later calls here send. Thirteen methods are suspend functions; the two ad-switch loads return
 * flows from flowRequest instead.
 */
package com.ralterix.android.ad.repository.impl

import androidx.annotation.RestrictTo
import com.ralterix.android.ad.core.AdSdk
import com.ralterix.android.ad.network.ApiResult
import com.ralterix.android.ad.network.NetworkRequestHelper
import com.ralterix.android.ad.repository.AdRepository
import com.ralterix.android.ad.repository.ReportHelper
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.ad.repository.model.AdLoopPlayBean
import com.ralterix.android.ad.repository.model.FeedBean
import com.ralterix.android.ad.repository.model.InsertBean
import com.ralterix.android.ad.repository.model.SplashBean
import com.ralterix.android.ad.repository.model.VideoBean
import com.ralterix.android.sysinfo.CpuDataNativeProvider
import com.jallenia.startover_lib.net.CustomConverterFactory
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.Calendar
import java.util.concurrent.TimeUnit
import unnamed.AdApiService
import unnamed.ChargingHelper
import unnamed.DeviceSecurityUtils
import unnamed.HeaderInterceptor
import unnamed.HttpClientConfig
import unnamed.HttpLogger

@RestrictTo(RestrictTo.Scope.LIBRARY)
class AdRepositoryImpl : AdRepository {
    /**
     * Kotlin's default lazy is synchronized, so the client and service are built once, on first
     * use, even if several coroutines call in at the same moment.
     */
    private val adService by lazy {
        val builder = Retrofit.Builder()
        // Allows 10 s to connect, 30 s to read and 10 s to write, and keeps up to 10 idle
        // connections alive for 5 minutes. Application interceptors run in the order added, so the
        // BODY-level logger sees the request as HeaderInterceptor leaves it. The network
        // interceptor runs nearer the wire.
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))
            .addInterceptor(HeaderInterceptor())
            .addNetworkInterceptor(HttpClientConfig.NetworkInterceptor())
            .addInterceptor(
                HttpLoggingInterceptor(HttpLogger())
                    .setLevel(HttpLoggingInterceptor.Level.BODY)
            ).build()
        // AdSdk.apiHost is read only when the lazy block first runs, so changing it later does not
        // redirect this service.
        val retrofit = builder.client(client)
            .baseUrl(AdSdk.apiHost)
            .addConverterFactory(CustomConverterFactory.create())
            .build()
        retrofit.create(AdApiService::class.java)
    }

    /**
     * Uses the oaid passed in rather than the cached one. Sends the accumulated totalCpm as a
     * string and hands the response data to its own save().
     */
    override suspend fun launchApp(oaid: String) =
        NetworkRequestHelper.request({
            val params: MutableMap<String, Any> = HashMap()
            params["oaid"] = oaid
            params["totalCpm"] = AdLocalCache.totalCpm.toString()
            adService.launchApp(params)
        }, {
            it.data.save()
        })

    /**
     * Sends the locally held black-list state, encoded as "1" or "0". It then replaces that state
     * with the server's answer.
     */
    override suspend fun updateBlackId() = NetworkRequestHelper.request({
        val params: MutableMap<String, Any> = HashMap()
        params["oaid"] = AdLocalCache.oaid
        params["businessId"] = AdConfigCache.businessId
        params["blackType"] = AdConfigCache.blackType
        params["isBlack"] = if (AdConfigCache.isBlack) "1" else "0"
        adService.updateBlackId(params)
    }, {
        // Only the exact string "1" counts as true; "0", an empty string or any other value clears
        // the flag.
        AdConfigCache.isBlack = it.data.isBlack == "1"
    })

    /**
     * Sends an empty parameter map and passes no callback, so the returned SplashBean is not
     * cached here; the feed, video and insert loads follow the same pattern.
     */
    override suspend fun loadRandomSplash(): ApiResult<SplashBean> {
        return NetworkRequestHelper.request({
            val params: MutableMap<String, Any> = HashMap()
            adService.loadRandomSplash(params)
        })
    }

    override suspend fun loadRandomFeed(): ApiResult<FeedBean> {
        return NetworkRequestHelper.request({
            val params: MutableMap<String, Any> = HashMap()
            adService.loadRandomFeed(params)
        })
    }


    /**
     * Flow variant that takes oaid as an argument. Every call sends the full device profile, and
     * the response data is saved through its save().
     */
    override fun loadAdSwitchV5(oaid: String) = NetworkRequestHelper.flowRequest({
        val params = buildMap<String, Any> {
            put("oaid", oaid)
            put("businessId", AdConfigCache.businessId)
            // Each value is queried fresh on every call. The charging state is read once so that
            // isCharging and chargingType come from the same snapshot.
            put("cpuName", CpuDataNativeProvider.getCpuName())
            put("isRooted", DeviceSecurityUtils.isRooted())
            val chargingState = ChargingHelper.getChargingState(AdSdk.getContext())
            put("isCharging", chargingState.isCharging)
            put("chargingType", chargingState.chargingType.toString())
            put("adbEnabled", DeviceSecurityUtils.isAdbEnabled(AdSdk.getContext()))
            put("hasSimCard", DeviceSecurityUtils.hasSimCard(AdSdk.getContext()))
            put("hasVpn", DeviceSecurityUtils.hasVpn(AdSdk.getContext()))
            put("hasProxy", DeviceSecurityUtils.hasProxy(AdSdk.getContext()))
        }
        adService.loadAdSwitchV5(params)
    }, {
        it.data.save()
    })

    /**
     * Sends no parameters; the returned loop-play configuration persists itself through save().
     */
    override suspend fun loadAdLoopConfig(): ApiResult<AdLoopPlayBean> {
        return NetworkRequestHelper.request({
            val params: MutableMap<String, Any> = HashMap()
            adService.loadAdLoopConfig(params)
        }, {
            it.data.save()
        })
    }

    /**
     * Shares reportEvent with reportActive and reportAccessCpm. The three differ only in the
     * eventType code ("3" here) and in which AdLocalCache flag the callback sets.
     */
    override suspend fun reportReactive() = NetworkRequestHelper.request({
        val params: MutableMap<String, Any> = HashMap()
        params["oaid"] = AdLocalCache.oaid
        params["eventType"] = "3"
        params["totalCpm"] = AdLocalCache.totalCpm.toString()
        adService.reportEvent(params)
    }, {
        AdLocalCache.reActiveReported = true
    })

    /**
     * The first report carries oaid, businessId and the device fields. Once sysInfoReported has
     * been set, later reports carry only oaid and businessId.
     */
    override suspend fun reportSysInfo() = NetworkRequestHelper.request({
        val params = buildMap<String, Any> {
            put("oaid", AdLocalCache.oaid)
            put("businessId", AdConfigCache.businessId)
            // device details are only sent until they have been reported once
            if (!AdLocalCache.sysInfoReported) {
                put("cpuName", CpuDataNativeProvider.getCpuName())
                put("isRooted", DeviceSecurityUtils.isRooted())
                val chargingState = ChargingHelper.getChargingState(AdSdk.getContext())
                put("isCharging", chargingState.isCharging)
                put("chargingType", chargingState.chargingType.toString())
                put("adbEnabled", DeviceSecurityUtils.isAdbEnabled(AdSdk.getContext()))
                put("hasSimCard", DeviceSecurityUtils.hasSimCard(AdSdk.getContext()))
                put("hasVpn", DeviceSecurityUtils.hasVpn(AdSdk.getContext()))
                put("hasProxy", DeviceSecurityUtils.hasProxy(AdSdk.getContext()))
            }
        }
        adService.reportSysInfo(params)
    }, {
        // Setting this flag is what shrinks the next request to two fields.
        AdLocalCache.sysInfoReported = true
    })

    /**
     * Posts eventType "2". The callback marks the active event as reported and schedules the
     * reactive report.
     */
    override suspend fun reportActive() = NetworkRequestHelper.request({
        val params: MutableMap<String, Any> = HashMap()
        params["oaid"] = AdLocalCache.oaid
        params["eventType"] = "2"
        params["totalCpm"] = AdLocalCache.totalCpm.toString()
        adService.reportEvent(params)
    }, {
        AdLocalCache.activeReported = true
        // the reactive report becomes due one day later
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Calendar.add carries into the next month or year. For example, 31 January 10:00 becomes
        // 1 February 10:00, stored as epoch milliseconds.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        AdLocalCache.reActiveReportTime = calendar.timeInMillis
    })

    override suspend fun loadRandomVideo(): ApiResult<VideoBean> {
        return NetworkRequestHelper.request({
            val params: MutableMap<String, Any> = HashMap()
            adService.loadRandomVideo(params)
        })
    }

    /**
     * Posts eventType "4" with the current totalCpm, then marks accessCpmReported.
     */
    override suspend fun reportAccessCpm() = NetworkRequestHelper.request({
        val params: MutableMap<String, Any> = HashMap()
        params["oaid"] = AdLocalCache.oaid
        params["eventType"] = "4"
        params["totalCpm"] = AdLocalCache.totalCpm.toString()
        adService.reportEvent(params)
    }, {
        AdLocalCache.accessCpmReported = true
    })

    override suspend fun loadRandomInsert(): ApiResult<InsertBean> {
        return NetworkRequestHelper.request({
            val params: MutableMap<String, Any> = HashMap()
            adService.loadRandomInsert(params)
        })
    }

    /**
     * Reports one ad event. The enum arguments are flattened to their posId and numeric eventType,
     * and cpm is sent as text. No callback is given, so no local state changes.
     */
    override suspend fun reportAdEvent(
        eventType: ReportHelper.AdEventType,
        requestId: String,
        platformId: String,
        adPosition: ReportHelper.AdPositionType,
        cpm: Int,
        errorCode: String
    ) = NetworkRequestHelper.request({
        val params: MutableMap<String, Any> = HashMap()
        params["oaid"] = AdLocalCache.oaid
        // customerId is always sent as the fixed string "0", here and in reportCpm.
        params["customerId"] = "0"
        params["cpm"] = cpm.toString()
        params["adNetworkPlatformId"] = platformId
        params["adPosition"] = adPosition.posId
        params["eventType"] = eventType.eventType.toString()
        params["requestId"] = requestId
        params["errorCode"] = errorCode
        adService.reportAdEvent(params)
    })

    /**
     * Same device profile and save() as loadAdSwitchV5, but the oaid comes from AdLocalCache
     * instead of a parameter.
     */
    override fun loadAdSwitchV4() = NetworkRequestHelper.flowRequest({
        val params = buildMap<String, Any> {
            put("oaid", AdLocalCache.oaid)
            put("businessId", AdConfigCache.businessId)
            put("cpuName", CpuDataNativeProvider.getCpuName())
            put("isRooted", DeviceSecurityUtils.isRooted())
            val chargingState = ChargingHelper.getChargingState(AdSdk.getContext())
            put("isCharging", chargingState.isCharging)
            put("chargingType", chargingState.chargingType.toString())
            put("adbEnabled", DeviceSecurityUtils.isAdbEnabled(AdSdk.getContext()))
            put("hasSimCard", DeviceSecurityUtils.hasSimCard(AdSdk.getContext()))
            put("hasVpn", DeviceSecurityUtils.hasVpn(AdSdk.getContext()))
            put("hasProxy", DeviceSecurityUtils.hasProxy(AdSdk.getContext()))
        }
        adService.loadAdSwitchV4(params)
    }, {
        it.data.save()
    })

    /**
     * Sends a single cpm value with its platform and ad position. It does not touch totalCpm or
     * any cached flag.
     */
    override suspend fun reportCpm(
        cpm: Int,
        platformId: String,
        adPositionType: ReportHelper.AdPositionType,
    ) = NetworkRequestHelper.request({
        val params: MutableMap<String, Any> = HashMap()
        params["oaid"] = AdLocalCache.oaid
        params["customerId"] = "0"
        params["cpm"] = cpm.toString()
        params["adNetworkPlatformId"] = platformId
        params["adPosition"] = adPositionType.posId
        adService.reportCpm(params)
    })

}
