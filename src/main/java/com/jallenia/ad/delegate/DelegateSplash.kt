/*
 * Shows splash ads from the ad SDK and reports their revenue data. The private request turns the
 * SDK's callback-based load into a suspending result, and load runs it on the IO dispatcher and,
 * when given a listener, wraps it so a shown ad reports its eCPM. The cold-launch showSplashAd
 * calls itself again after a load failure, render failure, close or a 3-second no-show timer,
 * counting attempts in loadedSplashCount until coldSplashAdMax is reached; it then finishes and
 * starts the interstitial, reward and full preloads once. The hot-launch overload shows one ad and
 * falls into the cold flow if nothing has happened within 6 seconds. Loaded ads are kept in
 * mSplashAdList until the observed lifecycle is destroyed.
 */
package com.jallenia.ad.delegate

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.SplashAdListener
import com.jallenia.ad.util.AdReportUtil
import com.jallenia.ad.util.AdUtil
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.ad.util.ReSplashHelper
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Given a non-null activity, the instance observes that activity's lifecycle, so onDestroy
 * releases the stored ads when the activity is destroyed; with null no cleanup is hooked.
 */
class DelegateSplash(activity: FragmentActivity?): DefaultLifecycleObserver {
    companion object{
        private const val TAG = "SQAd.splash"
        private val sReqCnt = AtomicInteger(0)
        private val sQueue = ConcurrentLinkedQueue<CSJSplashAd>()
        /**
         * True from showSplashView until a show or render-fail callback; the cold flow's 3-second
         * timer retries only while it is still true. It lives in the companion, so both overloads
         * and all instances share it.
         */
        internal var waitingShow = false
        /**
         * Only ever incremented in this code and kept in the companion, so only the first two
         * no-show retries in the process give back their attempt.
         */
        private var waitingShowRetryTimes = 0
        /**
         * Replaced with a fresh UUID at each request and sent with both the load report and the
         * later show report.
         */
        internal var requestId = ""
    }

    /**
     * 拉取冷启动开屏广告的次数，当达到 [AdConfig.Splash.coldSplashAdMax] 时直接跳过
     */
    internal var loadedSplashCount = 0

    init {
        activity?.lifecycle?.addObserver(this)
    }

    /**
     * Keeps the pool preloads to one run per instance, whether started by reaching preloadTime or
     * by reaching the cold attempt limit.
     */
    private var hasPreload = false          // all ads has preload or not
    private val mInterstitialFullDelegate by lazy { DelegateInterstitialNew() }
    private val mRewardVideoDelegate by lazy { DelegateRewardVideo() }
    private val mFullAdDelegate by lazy { DelegateFull() }
    /**
     * Receives every ad that either overload goes on to show, so onDestroy can release each one.
     */
    private val mSplashAdList: MutableList<CSJSplashAd> = Collections.synchronizedList(ArrayList(1))

    /**
     * Main-looper handler for the delayed retries, the delayed show and the no-show timers, so all
     * of them run on the UI thread.
     */
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }

    // 把上报有关的东西塞进来
    private fun CSJSplashAd.reportableBind(pos: String, listener: SplashAdListener) {
        // The object delegates every callback to listener except onSplashAdShow, which reports
        // first and then forwards. The ecpm string is parsed as a float and truncated, so "12.7"
        // gives 12 and a missing or unparsable value gives 0; with 100 stored under totalCpm the
        // reported total is 112.
        splashAdListener = object : SplashAdListener by listener {
            override fun onSplashAdShow(ad: CSJSplashAd?) {
                // No report is sent when the SDK gives no showEcpm, but the show is still
                // forwarded to listener below.
                this@reportableBind.mediationManager.showEcpm?.let { bestEcpm ->
                    val ecpm = bestEcpm.ecpm?.toFloatOrNull()?.toInt() ?: 0
                    val totalCpm = (MMKVUtil.get("totalCpm", 0) as Int) + ecpm
                    //上报加权数据
                    AdReportUtil.reportAdData(bestEcpm.sdkName, pos, ecpm, totalCpm)
                    AdReportUtil.reportLoadData(requestId, 2, "0", bestEcpm.sdkName, pos, ecpm)
                }
                listener.onSplashAdShow(ad)
            }
        }
    }

    /**
     * 请求一个开屏广告，加载失败或命中黑名单时返回 null
     */
    private suspend fun request(
        activity: FragmentActivity,
        from:String,
        listener: SplashAdListener? = null
    ): CSJSplashAd? {
        // A blacklisted user gets null before any SDK object is created, and no listener callback
        // fires.
        if (SQAdManager.isShowBlackAd()) return null
        LogUtil.i(TAG, "requesting")
        if (from == AdReportUtil.AD_POS_SPLASH) {
            LogUtil.e("xcy-adRequest-splash")
        } else {
            LogUtil.e("xcy-adRequest-reSplash")
        }

        // The coroutine resumes from load failure, render success or render failure. The SDK call
        // is given 3500 ms.
        return suspendCoroutine { cont ->
            val adManager = TTAdSdk.getAdManager()
            val adNative: TTAdNative = adManager.createAdNative(activity)
            requestId = UUID.randomUUID().toString()
            // Each SDK callback path must resume the continuation exactly once, since a second
            // resume on the same continuation throws IllegalStateException.
            adNative.loadSplashAd(AdUtil.getAdSlotSplash(activity), object : TTAdNative.CSJSplashAdListener {
                // Load success does not resume, so the coroutine keeps waiting for the render
                // success or failure that follows.
                override fun onSplashLoadSuccess() {
                }

                override fun onSplashLoadFail(csjAdError: CSJAdError) {
                    LogUtil.e(TAG, "onSplashAdLoadFail: $csjAdError")
                    listener?.onSplashLoadFail(csjAdError)
                    AdReportUtil.reportLoadData(
                        requestId,
                        -1,
                        csjAdError.code.toString(),
                        "-1",
                        from,
                        0
                    )
                    cont.resume(null)
                }

                // Render success is the only path that returns an ad; status 1 is reported with
                // the best eCPM truncated to an int.
                override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                    LogUtil.i(TAG, "onSplashAdLoadSuccess")

                    listener?.onSplashLoadSuccess()
                    //判断是否是黑名单
                    if (SQAdManager.isShowBlackAd()) {
                        listener?.onSplashLoadFail(null)
                        // The blacklist is checked again because it can change while the ad loads;
                        // the rendered ad is then dropped and the caller sees a load failure with
                        // a null error.
                        return cont.resume(null)
                    }
                    csjSplashAd.mediationManager.bestEcpm?.let { bestEcpm ->
                        val ecpm = bestEcpm.ecpm?.toFloatOrNull() ?: 0f

                        AdReportUtil.reportLoadData(
                            requestId,
                            1,
                            "0",
                            bestEcpm.sdkName ?: "",
                            from,
                            ecpm.toInt()
                        )
                    }
                    cont.resume(csjSplashAd)
                }

                override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError) {
                    LogUtil.e(TAG, "onSplashRenderFail: $csjAdError")
                    listener?.onSplashRenderFail(csjSplashAd, csjAdError)
                    cont.resume(null)
                }
            }, 3500)
        }
    }

    /**
     * 请求开屏广告，成功时为其绑定带上报的监听
     */
    suspend fun load(activity: FragmentActivity, listener: SplashAdListener? = null,from:String = AdReportUtil.AD_POS_SPLASH): CSJSplashAd? {
        // The request starts on IO; when the SDK callback resumes it, withContext hands the result
        // back in the caller's context, which is Main for both showSplashAd overloads.
        return withContext(Dispatchers.IO){
            request(activity, from, listener)?.also {
                // Without a listener the ad gets no reporting wrapper.
                if (listener != null) {
                    it.reportableBind(from, listener)
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LogUtil.d(TAG, "onDestroy: ${mSplashAdList.size}")
        // The list is not cleared, so it keeps every ad from both overloads until the instance
        // itself is released.
        for (splashAd in mSplashAdList) {
            splashAd.mediationManager.destroy()
        }
    }

    /**
     * 展示冷启动的开屏广告，循环拉取达到 [AdConfig.Splash.coldSplashAdMax] 之后就直接放弃
     *
     * @param onShow 开屏广告展示时的回调
     * @param onSplashAdFinished 加载、显示结束的回调，包括成功或失败。亦包括因剩余显示次数为零以及黑名单而导致直接跳过显示的情况。
     */
    @SuppressLint("SuspiciousIndentation")
    fun showSplashAd(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit = { },
        onSplashAdFinished: (() -> Unit)?,
        from: Int
    ) {
        LogUtil.e("xcy-loadedSplashCount=${loadedSplashCount}")
        LogUtil.d(TAG, "showSplashAd when cold launch")
        // At or past the limit the flow ends; with coldSplashAdMax 2, the call after two counted
        // attempts lands here, and a limit of 0 or less ends the flow on the very first call.
        if(loadedSplashCount >= SQAdManager.adConfig.splash.coldSplashAdMax) {
            onSplashAdFinished?.invoke()
            if (!hasPreload) {
                hasPreload = true
                activity.lifecycleScope.launch {
                    mInterstitialFullDelegate.request(activity, true)
                }
                if (SQAdManager.adConfig.reward.poolMax > 0) {
                    activity.lifecycleScope.launch {
                        mRewardVideoDelegate.request(activity, true)
                    }
                }
                if (SQAdManager.adConfig.full.poolMax > 0) {
                    activity.lifecycleScope.launch {
                        mFullAdDelegate.request(activity, true)
                    }
                }
            }
            LogUtil.w(TAG, "showSplashAd finished because tried $loadedSplashCount times")
            return
        }

        // Local to this call and set by the first close, so a later close or render failure of the
        // same ad cannot start a second retry chain.
        var isSkip = false
        activity.lifecycleScope.launch(Dispatchers.Main) {
            val ad = load(activity, object : SplashAdListener {
                override fun onSplashAdShow(ad: CSJSplashAd?) {
                    waitingShow = false
                    LogUtil.e("xcy-adEvent-splash-onShow")
                    onShow()
                }
                override fun onSplashAdClick(ad: CSJSplashAd?) {
                }
                override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                    LogUtil.d(TAG, "showSplashAd dismiss")
                    LogUtil.e("xcy-adEvent-splash-skipAdDismiss")
                    if (!isSkip) {
                        // The container is cleared only when another attempt will follow; at the
                        // limit the ad view stays until onSplashAdFinished handles the screen.
                        if (loadedSplashCount < SQAdManager.adConfig.splash.coldSplashAdMax) {
                            adContainer.removeAllViews()
                        }
                        showSplashAd(activity, adContainer, onShow, onSplashAdFinished, 4)
                    }
                    isSkip = true
                }
                override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                }
                override fun onSplashRenderFail(ad: CSJSplashAd?, adError: CSJAdError?) {
                    waitingShow = false
                    LogUtil.e(TAG, "showSplashAd show splash ad error: $adError")
                    LogUtil.e("xcy-adEvent-splash-skipAdShowFail")
                    // A render failure uses up an attempt before retrying, so repeated render
                    // failures end at coldSplashAdMax.
                    loadedSplashCount++
                    if (!isSkip) {
                        if (loadedSplashCount < SQAdManager.adConfig.splash.coldSplashAdMax) {
                            adContainer.removeAllViews()
                        }
                        showSplashAd(activity, adContainer, onShow, onSplashAdFinished, from)//render fail
                    }
                }
                override fun onSplashLoadSuccess() {

                }
                override fun onSplashLoadFail(adError: CSJAdError?) {
                    LogUtil.e("xcy-adEvent-splash-skipAdLoadFail:" + adError?.code)
                    LogUtil.e(TAG, "showSplashAd load splash ad error: $adError")

                    var delay : Long = 0
                    // For these codes, the first time ever is remembered across launches in MMKV
                    // and retried after 500 ms without using an attempt. Once the flag is stored,
                    // each such failure counts as an attempt and retries at once. Any other error
                    // counts as an attempt and retries after 500 ms, so the limit check in
                    // showSplashAd ends that loop.
                    if(adError?.code == 20005 || (adError?.code==40042) || (adError?.code==40040)){
                        if(MMKVUtil.get("firstSplashError","") == "1"){//之前已出现过该错误，则计入拉取次数并立即重试
                            loadedSplashCount++
                        }else{
                            MMKVUtil.save("firstSplashError","1")
                            delay = 500
                        }
                    }else{
                        loadedSplashCount++
                        delay = 500
                    }

                    LogUtil.e(TAG, "showSplashAd delay $delay try re-show after load failed")

                    // A delay of 0 still goes through the handler, so the retry runs after the
                    // current callback returns.
                    mHandler.postDelayed({
                        showSplashAd(activity, adContainer, onShow, onSplashAdFinished, 5)//load fail
                    }, delay)
                }
            })
            LogUtil.i(TAG, "showSplashAd ad is null?" + (ad == null))
            if (ad != null) {
                mSplashAdList.add(ad)
                // Counted when the ad is returned rather than when it is shown, so the show and
                // close callbacks below add no further count.
                loadedSplashCount++

                adContainer.removeAllViews()
                ad.showSplashView(adContainer)
                waitingShow = true
                // If no show callback arrives within 3 seconds, the attempt is retried. The first
                // two such retries give the attempt back, so with coldSplashAdMax 2 the count goes
                // 1, 0, 1, 0 before the third no-show keeps it.
                mHandler.postDelayed({
                    if(waitingShow){//3秒内没有触发展示回调则手动重试，前两次重试不计入拉取次数
                        waitingShowRetryTimes++
                        if(waitingShowRetryTimes < 3) loadedSplashCount--
                        waitingShow = false
                        LogUtil.e("xcy-success-notShow:$waitingShowRetryTimes")
                        showSplashAd(activity, adContainer, onShow, onSplashAdFinished, 4)
                    }
                },3000)

                // Uses equality, so preloads start only on the attempt where the count reaches
                // exactly preloadTime; if that value is skipped or never reached, the limit branch
                // above starts them instead.
                if (loadedSplashCount == SQAdManager.adConfig.preloadTime && !hasPreload) {
                    hasPreload = true
                    activity.lifecycleScope.launch {
                        mInterstitialFullDelegate.request(activity, true)
                    }
                    if (SQAdManager.adConfig.reward.poolMax > 0) {
                        activity.lifecycleScope.launch {
                            mRewardVideoDelegate.request(activity, true)
                        }
                    }
                    if (SQAdManager.adConfig.full.poolMax > 0) {
                        activity.lifecycleScope.launch {
                            mFullAdDelegate.request(activity, true)
                        }
                    }
                }
            } else {
                // A null ad finishes here only when blacklisted, because onSplashLoadFail or
                // onSplashRenderFail has already started the next attempt, which finishes once the
                // attempt limit is reached.
                if (SQAdManager.isShowBlackAd()) {
                    onSplashAdFinished?.invoke()
                }
            }
        }
    }

    /**
     * 热启动时展示开屏广告，6秒内未展示成功则转入冷启动的展示流程重试。
     */
    fun showSplashAd(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit = { },
        onSplashAdFinished: (() -> Unit)?
    ) {
        LogUtil.d(TAG, "showSplashAd2 when hot launch")
        // Set by show, render failure and load failure, so it means an outcome was handled, not
        // only success; the 6-second fallback checks it.
        var isShowSucceed = false
        activity.lifecycleScope.launch(Dispatchers.Main) {
            val ad = load(activity, object : SplashAdListener {
                override fun onSplashAdShow(ad: CSJSplashAd?) {
                    // Clears the shared flag so a pending cold-flow timer from the same process
                    // does not retry over this ad.
                    waitingShow = false
                    LogUtil.e("xcy-adEvent-reSplash-onShow")
                    onShow()
                    isShowSucceed = true
                }

                override fun onSplashAdClick(ad: CSJSplashAd?) {
                }
                override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                    LogUtil.d(TAG, "showSplashAd2 skip")
                    LogUtil.e("xcy-adEvent-reSplash-skip")
                    ReSplashHelper.isReSplash = false
                    // In the hot flow a close ends the flow directly instead of loading another
                    // ad.
                    onSplashAdFinished?.invoke()
                }
                override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                }
                override fun onSplashRenderFail(ad: CSJSplashAd?, adError: CSJAdError?) {
                    waitingShow = false
                    LogUtil.e(TAG, "showSplashAd2 show failed $adError")
                    LogUtil.e("xcy-adEvent-reSplash-skipAdShowFail")
                    ReSplashHelper.isReSplash = false
                    isShowSucceed = true
                    onSplashAdFinished?.invoke()
                }
                override fun onSplashLoadSuccess() {
                }
                override fun onSplashLoadFail(adError: CSJAdError?) {
                    LogUtil.e(TAG, "showSplashAd2 load failed $adError")
                    LogUtil.e("xcy-adEvent-reSplash-skipAdLoadFail")
                    ReSplashHelper.isReSplash = false
                    isShowSucceed = true
                    onSplashAdFinished?.invoke()
                }
            }, AdReportUtil.AD_POS_RE_SPLASH)
            LogUtil.i(TAG, "showSplashAd2 ad is null?" + (ad == null))
            if (ad != null) {
                mSplashAdList.add(ad)

                // 这个地方尝试加一个延迟
                mHandler.postDelayed({
                    adContainer.removeAllViews()
                    ad.showSplashView(adContainer)
                }, 300L)
                // If no outcome is seen within 6 seconds, the cold flow takes over with the same
                // container and callbacks; it counts attempts and calls onSplashAdFinished once
                // its limit is reached.
                mHandler.postDelayed({
                    if(!isShowSucceed){
                        ReSplashHelper.isReSplash = false
                        showSplashAd(activity, adContainer, onShow, onSplashAdFinished, 4)
                    }
                },6_000)
            } else {
                // A null result covers blacklist, load failure and render failure. On either
                // failure onSplashAdFinished has already been called by its callback, which set
                // isShowSucceed, so only the blacklist finishes here.
                if (!isShowSucceed) onSplashAdFinished?.invoke()
            }
        }
    }

}
