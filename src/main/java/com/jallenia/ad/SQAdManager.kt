/*
 * Holds the active ad config and Application, starts the ByteDance ad SDK with mediation, and
 * answers withdraw-eligibility questions from values stored in MMKV. init must be called from
 * Application first. It records a register time and returns early outside the main process or on a
 * repeat call. It then stores the config and app, and either starts only data reporting in
 * compliant mode or initialises the SDK and ReSplashHelper. The withdraw properties compare stored
 * thresholds with revenue figures from AdReportUtil, while member status and the
 * back-from-background flag live only in memory.
 */
package com.jallenia.ad

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.config.LocalAdConfig
import com.jallenia.ad.util.AdReportUtil
import com.jallenia.ad.util.AdUtil
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.ad.util.TimeUtil
import com.didichuxing.doraemonkit.util.ProcessUtils

object SQAdManager {

    const val TAG_PREFIX = "SQAd."

    private const val TAG = "${TAG_PREFIX}Manager"

    /**
     * 广告开关 key
     */
    const val KEY_AD_SWITCH = "ad_switch"

    const val KEY_BLACK_AD_SWITCH = "black_ad_switch"

    /**
     * Volatile so a config swapped by updateAdConfig on one thread is seen by readers on others;
     * reading adConfig before init assigns it throws UninitializedPropertyAccessException.
     */
    @Volatile
    private lateinit var sAdConfig: AdConfig

    private lateinit var _app: Application

    /**
     * 是否是会员
     */
    private var isMember = false


    val app get() = _app

    val adConfig get() = sAdConfig

    /**
     * Main-looper handler used to re-run SDK initialisation after a failed start.
     */
    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * 记录当前app attach时间
     */
    val appAttachTime: Long by lazy { SystemClock.uptimeMillis() }

    /**
     * MMKV key where getRegisterTime keeps the first recorded time, in epoch milliseconds as a
     * string.
     */
    private const val REGISTER_TIME = "ad:register_time"

    // 今日提现不需要观看广告
    val accessDailyWithdraw: Boolean
        get() {
            // Without the guide flag, the revenue comparison is never reached and the result is
            // false.
            val guideWithdraw: Boolean = MMKVUtil.get("guideWithdraw", false) as Boolean
            if (!guideWithdraw) return false
            // 提现不需要观看广告的cpm条件
            val withDrawNeedCpm: Int = MMKVUtil.get("withdrawNeedTodayCpm", 0) as Int
            // 今日的广告收益
            val todayCpm: Int = AdReportUtil.getTodayCpm()
            // The threshold defaults to 0 when unset, so any non-negative revenue passes; e.g.
            // need 50 with today 60 gives true, today 40 gives false.
            if (todayCpm >= withDrawNeedCpm) {
                return true
            }
            return false
        }

    // 是否展示每日一次的提现弹窗：如果前日的广告收益 > 目标收益
    val accessShowDailyWithdraw: Boolean
        get() {
            val yesterdayDate = TimeUtil.yesterdayLocalData
            // Yesterday's revenue is read from a per-date key, 0 if nothing was recorded.
            val yesterdayCpm: Int = MMKVUtil.get("cpmDate:$yesterdayDate", 0) as Int

            val targetCpm: Int = MMKVUtil.get("showWithdrawNeedYesterdayCpm", 0) as Int

            // Strictly greater: yesterday 100 against target 100 returns false.
            if (yesterdayCpm > targetCpm) {
                return true
            }
            return false
        }

    // 首次提现是否满足条件，不需要观看广告
    val accessGuideWithdraw: Boolean
        get() {
            val guideWithdraw: Boolean = MMKVUtil.get("guideWithdraw", false) as Boolean
            if (!guideWithdraw) return false
            // Uses lifetime total revenue rather than today's; being equal to the threshold counts
            // as met.
            val cpm = AdReportUtil.getTotalCpm()

            // 引导提现需要的总cpm条件
            val guideWithdrawNeedTotalCpm: Int = MMKVUtil.get("guideWithdrawNeedTotalCpm", 0) as Int
            if (cpm >= guideWithdrawNeedTotalCpm) {
                return true
            } else {
                return false
            }
        }

    // 今日提现：观看视频个数
    val dailyWithdrawVideoCounts: Int
        get() = MMKVUtil.get("withdrawLookVideoNum", 3) as Int

    // 今日提现：倒计时间隔
    val dailyWithdrawVideoTimeGap: Int
        get() = MMKVUtil.get("withdrawCountDown", 480) as Int

    // 首次提现：观看视频个数
    val firstWithdrawVideoCounts: Int
        get() = MMKVUtil.get("firstWithdrawLookVideoNum", 3) as Int

    // 首次提现：倒计时间隔
    val firstWithdrawVideoTimeGap: Int
        get() = MMKVUtil.get("firstWithdrawCountDown", 480) as Int

    /**
     * 广告sdk初始化，注意请在Application中调用
     */
    fun init(context: Application, adConfig: AdConfig) {
        // 获取、初始化注册时间
        getRegisterTime()

        LogUtil.d(TAG, "init enter")
        // Proceeds only where the process name equals the package name ignoring case; the register
        // time above is recorded in every process.
        if (!context.packageName.equals(ProcessUtils.getCurrentProcessName(), true)) {
            LogUtil.e(TAG, "init useless in proc ${ProcessUtils.getCurrentProcessName()}")
            return
        }
        // A second call in the same process is ignored, so updateAdConfig is the way to replace
        // the config later.
        if (this::sAdConfig.isInitialized) {
            LogUtil.e(TAG, "init repeated")
            return
        }
        sAdConfig = adConfig
        _app = context
        LocalAdConfig.getServiceVideoLoopPlay()
        // 合规模式且未允许初始化广告时，只开启数据上报
        if (adConfig.isCompliant && !adConfig.compliantAdInit) {
            onOAIDReady(adConfig.oaid)
            return
        }

        LogUtil.d(TAG, "init start(${appAttachTime}): $adConfig")
        LogUtil.e("xcy-thirdSdk-gromore")
        LogUtil.e("xcy-adParam-appId:" + adConfig.pangolinId + ",splashId:" + adConfig.splash.id + ",videoId:" + adConfig.reward.id + ",insertId:" + adConfig.interstitial.id + ",fullId:" + adConfig.full.id + ",feedId:" + adConfig.feed.id)
        //gromore
        initGromore(context,adConfig)
        ReSplashHelper.init()
        LogUtil.i(TAG, "init initialized")
    }

    // 获取注册时间，没有则记录当前时间
    fun getRegisterTime(): String {
        var registerTime = MMKVUtil.get(REGISTER_TIME, "") as String
        // The first call stores the current time; later calls return that stored value unchanged.
        if (registerTime == "") {
            registerTime = System.currentTimeMillis().toString()
            MMKVUtil.save(REGISTER_TIME, registerTime)
        }
        return registerTime
    }



    /**
     * 初始化gromore
     * */
    fun initGromore(context: Application, adConfig: AdConfig){
        //将用户的基本信息数据传给穿山甲
        val configUserInfoForSegment = MediationConfigUserInfoForSegment()
        // The user id comes from the config's injected provider and is sent with the channel for
        // mediation segmentation.
        configUserInfoForSegment.userId=adConfig.inject.getUserId(context)//用户id
        configUserInfoForSegment.channel = adConfig.channel//渠道号
        TTAdSdk.init(
            context,
            TTAdConfig.Builder()
                .appId(adConfig.pangolinId)
                .appName(adConfig.appName)
                .debug(false)
                .useMediation(true)
                .directDownloadNetworkType(2, 3, 5, 4, 1, 6)
                .useTextureView(true) //使用TextureView控件播放视频
                .paid(false) //是否是付费用户
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .setMediationConfig(MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(configUserInfoForSegment)
                    .setOpenAdnTest(false) //是否开启测试模式
                    .setPublisherDid(AdUtil.androidId)
                    .setHttps(true)//是否使用https
                        .build())
                .build()
        )
        // On failure, initGromore is posted to the main thread with no delay, rebuilding segment
        // info and calling init and start again, once per failure.
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                LogUtil.e("xcy-gromore-initSuccess")
            }

            override fun fail(code: Int, msg: String) {
                LogUtil.e("xcy-gromore-error:$msg")
                mHandler.postDelayed({
                    initGromore(context,adConfig)
                }, 0)

            }
        })
    }

    fun isShowBlackAd(): Boolean {
        // True when the config is marked black or when compliant mode blocks ad init, the same
        // condition under which init skipped the SDK.
        return adConfig.isBlack || (adConfig.isCompliant && !adConfig.compliantAdInit)
    }

    /**
     * oaid就绪，开启数据上报
     */
    fun onOAIDReady(oaid: String? = null) {
        // A null oaid skips saving, but reporting is still requested.
        oaid?.let {
            MMKVUtil.save("oaid", it)
        }
        AdReportUtil.requestReportPlan()
    }

    fun setMember(isMember: Boolean) {
        this.isMember = isMember
    }

    fun isMember() = isMember

    fun isFromBack(): Boolean {
        // apply returns the flag value read before the reset, so the flag is reported once and
        // cleared: true, then false on the next call.
        return ReSplashHelper.isFromBack.apply {
            ReSplashHelper.isFromBack = false
        }
    }

    fun isReSplash(): Boolean {
        return ReSplashHelper.isReSplash
    }

    fun updateAdConfig(adConfig: AdConfig){
        // Replaces the config directly, without init's process or repeat checks; the SDK is not
        // re-initialised with it.
        sAdConfig = adConfig
    }
}
