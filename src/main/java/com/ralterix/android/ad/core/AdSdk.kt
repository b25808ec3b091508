package com.ralterix.android.ad.core

import android.app.Application
import android.content.Context
import com.ralterix.android.ad.network.ApiResult
import com.ralterix.android.ad.repository.Repositories
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.mp.KoinPlatform
import unnamed.GlideBitmapLoader
import unnamed.ImageLoader
import unnamed.Logger

/**
 * The ralterix ad SDK's entry point: the application context that its repository and caches read,
 * the scope of its background work, its image loader and its start-up reports.
 */
object AdSdk {

    const val version = "1.5.5"

    /**
     * Read by getContext(); any call before init throws UninitializedPropertyAccessException.
     */
    private lateinit var app: Application

    /** Lives as long as the process; its work runs on the main thread unless it switches. */
    val lazyScope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

    /**
     * Created on the first imageLoader() call.
     */
    private val imageLoader: ImageLoader by lazy { GlideBitmapLoader() }

    /** The ad server, from the setting `reportHost`. */
    val apiHost: String
        get() = KoinPlatform.getKoin().getProperty("reportHost", "https://report-api.example/")

    /**
     * Each call registers another BidFloatManager, so init should run once per process.
     */
    fun init(application: Application) {
        app = application
        application.registerActivityLifecycleCallbacks(BidFloatManager())
    }

    fun getContext(): Context = app

    fun imageLoader(): ImageLoader = imageLoader

    /**
     * After consent: reports the launch (which gives the business id), asks for the ad switch, sends
     * the active report once and the reactive one a day later, the device info once, and reads the
     * loop-play setting.
     */
    fun start(oaid: String) {
        AdLocalCache.oaid = oaid
        // The steps run in order in one coroutine, and each waits for the previous call. The
        // results of launchApp and the switch are not checked here, so later reports go out either
        // way.
        lazyScope.launch {
            val repository = Repositories.adRepository()
            repository.launchApp(oaid)
            // first() waits for the switch flow's first result and ignores any later ones.
            repository.loadAdSwitchV4().first()
            if (!AdLocalCache.activeReported) {
                repository.reportActive()
            } else if (!AdLocalCache.reActiveReported && System.currentTimeMillis() >= AdLocalCache.reActiveReportTime) {
                repository.reportReactive()
            }
            if (!AdLocalCache.sysInfoReported) repository.reportSysInfo()
            val loop = repository.loadAdLoopConfig()
            // Only a Success result's data is logged; a failure shows as null.
            Logger.log("CJAdSdk.Init", "ad sdk started, loop config ${(loop as? ApiResult.Success)?.data}")
        }
    }
}
