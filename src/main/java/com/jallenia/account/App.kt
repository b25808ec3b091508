/*
 * Starts the app's shared libraries when the process starts and sets up the ad layer later, on
 * request. onCreate first sets up MMKV, the utility, toast, app-info and ad-SDK libraries, then
 * starts Koin with the koin.properties file and one ChannelInfoProvider built from AppInfo. initAd
 * reads its ids through the Koin helpers and the stored OAID, so it only works once onCreate has
 * run. It then marks ProjectConfig as ad-initialized.
 */
package com.jallenia.account

import android.app.Application
import android.content.Context
import com.didichuxing.doraemonkit.util.Utils
import com.hjq.toast.ToastUtils
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.config.AdCfgInject
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.config.FeedAdConfig
import com.jallenia.ad.config.FullAdConfig
import com.jallenia.ad.config.InterstitialAdConfig
import com.jallenia.ad.config.RewardVideoAdConfig
import com.jallenia.ad.config.SplashAdConfig
import com.jallenia.ad.util.AdUtil
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.*
import com.jallenia.calendar.ui.splash.FrontActivity
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import com.jallenia.base.config.AppInfo
import com.jallenia.base.util.KoinPropertyUtils
import com.ralterix.android.ad.core.AdSdk
import com.tencent.mmkv.MMKV
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.context.startKoin
import org.koin.dsl.module
import unnamed.ChannelInfoProvider

open class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // MMKV is set up before anything else, so MMKV reads later in this process, such as the
        // "oaid" read in initAd, find the store ready.
        MMKV.initialize(this)
        Utils.init(this)
        ToastUtils.init(this)
        AppInfo.init(this)
        AdSdk.init(this)
        // Koin starts after AppInfo.init because the ChannelInfoProvider below reads AppInfo when
        // it is first built.
        startKoin {
            androidContext(this@App)
            androidFileProperties("koin.properties")
            modules(module {
                single<ChannelInfoProvider> {
                    object : ChannelInfoProvider {
                        /**
                         * The single is built once, on first request, so both values are read a
                         * single time. realChannel keeps the value AppInfo.realChannel had at that
                         * moment; later changes to it do not reach the provider.
                         */
                        override val channel = AppInfo.channel
                        override val realChannel = AppInfo.realChannel.value
                    }
                }
            })
        }
        // KoinPropertyUtils.init is called after startKoin, when the container and its file
        // properties are already loaded.
        KoinPropertyUtils.init(this)
    }

    /**
     * Sets up the SQAd layer; the launcher calls it once the user has agreed to the privacy policy.
     * Without an OAID provider the device is known by an id made once and kept.
     */
    fun initAd() {
        SQAdManager.init(this, AdConfig(
            pangolinId = getAppIdKoin(), appName = getString(R.string.app_name), channel = getChannelKoin(),
            version = getVersionKoin(), appClient = getAppClientKoin(), hasAgreePolicy = true,
            inject = object : AdCfgInject {
                // The ad layer identifies the user by the device id taken from the Koin helpers.
                override fun getUserId(ctx: Context) = getDeviceIdKoin()
            },
            projectId = getProjectIdKoin(),
            splash = SplashAdConfig(getSplashAdKoin(), reSplashActivity = FrontActivity::class.java,
                coldSplashActivity = SplashAdLauncherActivity::class.java),
            reward = RewardVideoAdConfig(getRewardAdKoin()), interstitial = InterstitialAdConfig(getInterstitialAdKoin()),
            feed = FeedAdConfig(getFeedAdKoin()), full = FullAdConfig(getFullAdKoin()),
        ))
        // The flag is set only after SQAdManager.init returns, so if init throws, adIsInitialized
        // stays false.
        ProjectConfig.config.setAdInitialized()
        // An OAID stored under "oaid" wins. If none was stored, the read gives "" and ifEmpty
        // falls back to the Android id.
        SQAdManager.onOAIDReady((MMKVUtil.get("oaid", "") as String).ifEmpty { AdUtil.androidId })
    }
}
