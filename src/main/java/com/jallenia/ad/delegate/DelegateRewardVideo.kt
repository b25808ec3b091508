/*
 * Keeps a reward video ad pool that every instance shares, and shows ads with the caller's
 * callbacks. The public showRewardAd wraps its three lambdas in a listener. The private overload
 * wraps that listener again to add toasts and handle load failures, then calls load. load takes an
 * ad from the shared queue, or asks request for one and waits until the SDK's load callback
 * arrives. Taking an ad removes it from the queue and sets a reporting wrapper as the ad's
 * interaction listener. It may also start a background preload to refill the pool.
 */
package com.jallenia.ad.delegate

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.RewardedAdListener
import com.jallenia.ad.net.AdVideoEntity
import com.jallenia.ad.util.AdReportUtil
import com.jallenia.ad.util.AdUtil
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.MMKVUtil
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DelegateRewardVideo {

    companion object{
        private const val TAG = "SQAd.reward"
        /**
         * Shared pool of loaded ads, used from any thread. load and tryPopAndPreloadNext take ads
         * from its head, and request adds ads to its tail.
         */
        private val sQueue: ConcurrentLinkedQueue<AdVideoEntity> = ConcurrentLinkedQueue()
        /**
         * Number of SDK requests in flight across all instances. request raises it before calling
         * the SDK and lowers it only after a load or error callback has resumed the coroutine.
         */
        private val sReqCnt: AtomicInteger = AtomicInteger(0)
        private var lastVideoRequestTime = SQAdManager.appAttachTime
    }

    /**
     * Read from the config on every access, so a changed config applies at the next preload check.
     */
    val poolMax: Int
        get() = SQAdManager.adConfig.reward.poolMax

    /**
     * Cap on concurrent requests, checked in request. With reqMax 2 and two requests in flight, a
     * third call returns null and reports onRequestExceedLimit(2).
     */
    val reqMax: Int
        get() = SQAdManager.adConfig.reward.reqMax

    /**
     * Main-looper handler that delays the show call after an ad has loaded.
     */
    private val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }


    /**
     * 加载激励广告
     * 如果缓存池中有广告，则从缓存池中读取出广告
     * 如果没有广告，则立即加载广告
     *
     * @param activity 当前
     * @param listener 广告监听
     */
    suspend fun load(
        activity: FragmentActivity,
        listener: RewardedAdListener? = null
    ): AdVideoEntity? = withContext(Dispatchers.IO){
        LogUtil.e("xcy-poolCount-video:" + sQueue.size)
        // Peek, not poll. The entry is removed later by tryPopAndPreloadNext, which also sets up
        // the reporting listener.
        val toAd = sQueue.peek()
        if (toAd == null) {
            // Empty pool, so wait for a fresh request. A null result, from a hit limit or an SDK
            // error, is returned as is and nothing is removed.
            val adEntity = request(activity, false, listener)
            if (null != adEntity){
                tryPopAndPreloadNext(activity, adEntity, listener)
            }
            return@withContext adEntity
        }
        LogUtil.e("xcy-adRequest-video")
        tryPopAndPreloadNext(activity, toAd, listener)
        // Called only when the ad came from the pool, not for fresh requests.
        listener?.onAdPeekFromPool()
        toAd
    }

    /**
     * 请求激励广告
     */
    suspend fun request(
        activity: FragmentActivity,
        preload: Boolean,
        listener: RewardedAdListener? = null
    ): AdVideoEntity? {
        // The limit check comes before the pool check, so once the cap is reached this returns
        // null even when the pool holds an ad.
        if (sReqCnt.get() >= reqMax) {
            listener?.onRequestExceedLimit(reqMax)
            return null
        }
        // preload only picks the log line; both paths run the same request.
        if (preload) {
            LogUtil.e("xcy-adRequest-videoPreload")
        } else {
            LogUtil.e("xcy-adRequest-video")
        }
        // A filled pool is returned without any SDK call or counter change, so a preload does
        // nothing while an ad is waiting.
        if (sQueue.size > 0){
            return sQueue.peek()
        }
        val reqNo = sReqCnt.incrementAndGet()
        listener?.onBeforeAdRequest(reqNo)
        // The random id links this load report to the later show report for the same ad in
        // reportableBind.
        val requestId = UUID.randomUUID().toString()

        // Suspends until one of the SDK load callbacks resumes it, with an ad or with null.
        val ad = suspendCoroutine<TTRewardVideoAd?> { con ->
            val adNative = TTAdSdk.getAdManager().createAdNative(activity)
            adNative.loadRewardVideoAd(
                AdUtil.getAdSlotRewardVideo(),
                object : TTAdNative.RewardVideoAdListener {
                    // Load failure: reports status -1 with the SDK code and a cpm of 0, then
                    // resumes with null.
                    override fun onError(code: Int, msg: String) {
                        listener?.onError(code, msg)
                        AdReportUtil.reportLoadData(
                            requestId,
                            -1,
                            code.toString(),
                            "-1",
                            AdReportUtil.AD_POS_VIDEO,
                            0
                        )
                        con.resume(null)
                    }

                    override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
                        LogUtil.i(TAG, "onRewardVideoAdLoad")
                        listener?.onRewardVideoAdLoad()
                        // The best eCPM arrives as a string. "12.7" becomes 12.7f and is sent as
                        // 12, and a missing or non-numeric value sends 0. No report is made when
                        // there is no best eCPM.
                        val showEcpm = ttRewardVideoAd.mediationManager.bestEcpm
                        if (showEcpm != null) {
                            val cpm = showEcpm.ecpm?.toFloatOrNull() ?: 0f
                            AdReportUtil.reportLoadData(
                                requestId,
                                1,
                                "0",
                                showEcpm.sdkName ?: "",
                                AdReportUtil.AD_POS_VIDEO,
                                cpm.toInt()
                            )
                        }
                        con.resume(ttRewardVideoAd)
                    }

                    override fun onRewardVideoCached() {}

                    // Caching is only logged; the coroutine was already resumed at load time.
                    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                        LogUtil.d(TAG, "onRewardVideoCached")
                    }

                })
        }
        LogUtil.i(TAG, "request response null?" + (ad == null))
        // The loaded ad goes to the tail, but the returned peek is the head. That can be an older
        // ad added by another request, not this one.
        if (ad != null) {
            val model = AdVideoEntity(requestId, ad)
            sQueue.offer(model)
        }
        sReqCnt.decrementAndGet()
        return sQueue.peek()
    }

    /**
     * Runs each lambda on the UI thread. A close sends onReward when the last onRewardArrived
     * marked the reward valid, and inValid otherwise. A load error or an ad that isn't ready sends
     * inValid through onManuVerify instead.
     */
    fun showRewardAd(
        activity: FragmentActivity,
        onShow: () -> Unit = {},
        inValid: () -> Unit = {},
        onReward: () -> Unit = {}
    ) {

        LogUtil.i(TAG, "showRewardAd")
        // Set by onRewardArrived from its isRewardValid and read in onAdClose. A close with no valid
        // reward before it counts as invalid, never as rewarded.
        var isVerify = false
        // Set by onVideoError, which has already given the outcome, so the close after it adds none.
        var isVideoError = false
        showRewardAd(activity, object : RewardedAdListener {
            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String?,
                errorCode: Int,
                errorMsg: String?
            ) {

            }

            override fun onRewardArrived(
                isRewardValid: Boolean,
                rewardType: Int,
                extraInfo: Bundle?
            ) {
                LogUtil.e("xcy-adEvent-video-reward")
                isVerify = isRewardValid
            }

            override fun onSkippedVideo() {

            }

            override fun onAdShow() {
                LogUtil.e("xcy-adEvent-video-onShow")
                onShow.invoke()
            }

            override fun onAdVideoBarClick() {

            }

            override fun onAdClose() {
                LogUtil.e("xcy-adEvent-video-close")
                LogUtil.i(TAG, "showRewardAd -> onRewardedAdClosed isVerify=$isVerify")
                if (isVideoError) return
                if (isVerify){
                    activity.runOnUiThread {
                        onReward.invoke()
                    }
                } else {
                    activity.runOnUiThread {
                        inValid.invoke()
                    }
                }

            }

            override fun onVideoComplete() {
                super.onVideoComplete()
            }

            override fun onVideoError() {
                LogUtil.e("xcy-adEvent-video-invalid")
                LogUtil.e(TAG, "showRewardAd -> onRewardedAdShowFail")
                // A video error always calls inValid, and a later close calls nothing more.
                isVideoError = true
                ToastUtils.show("广告加载失败，请重试~")
                activity.runOnUiThread {
                    inValid.invoke()
                }
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {

            }

            override fun onRewardVideoAdLoad() {
                super.onRewardVideoAdLoad()
            }

            override fun onRewardVideoCached() {

            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {

            }

            override fun onBeforeAdRequest(reqNo: Int) {
                super.onBeforeAdRequest(reqNo)
            }

            override fun onRequestExceedLimit(limit: Int) {
                super.onRequestExceedLimit(limit)
            }

            // Reached from the private showRewardAd when loading fails or the ad isn't ready, so
            // the caller gets inValid even though no close follows.
            override fun onManuVerify() {
                LogUtil.e("xcy-adEvent-video-manuReward")
                LogUtil.i(TAG, "showRewardAd -> onManuVerify")
                activity.runOnUiThread {
                    inValid.invoke()
                }
            }

            override fun onError(code: Int, msg: String?) {
                super.onError(code, msg)
            }

            override fun onAdPeekFromPool() {
                super.onAdPeekFromPool()
            }
        })
    }

    /**
     * Polls the queue head and treats it as toAdModel, the entry the caller just peeked or got
     * back from request.
     */
    private suspend fun tryPopAndPreloadNext(
        context: FragmentActivity,
        toAdModel: AdVideoEntity,
        listener: RewardedAdListener?
    ) {
        sQueue.poll()
        // The reporting wrapper is set only when a listener is given.
        listener?.let {
            reportableBind(toAdModel, it)
        }
        //预加载
        if (sQueue.size < poolMax) {
            // The refill runs in the activity's lifecycle scope, so it is cancelled with the
            // activity. request itself returns early when the pool already has an ad or the limit
            // is hit.
            context.lifecycleScope.launch { request(context, true) }
        }
    }


    /**
     * 上报事件
     */
    private fun reportableBind(
        toAdModel: AdVideoEntity,
        listener: RewardedAdListener
    ) {
        val rewardAd = toAdModel.gmRewardAd
        // Passes every callback through to listener and adds reporting only on onAdShow. The
        // wrapper then becomes the ad's interaction listener.
        val newPack = object : RewardedAdListener by listener {
            override fun onAdShow() {
                val showEcpm = rewardAd.mediationManager.showEcpm
                if (showEcpm != null) {
                    LogUtil.e("xcy-currentVideoCpm:" + showEcpm.toString())
                    val cpm = showEcpm.ecpm?.toFloatOrNull()?.toInt() ?: 0
                    // The running total adds this show's cpm to the stored value; a stored 30 plus
                    // a cpm of 12 reports 42.
                    val totalCpm = (MMKVUtil.get("totalCpm", 0) as Int) + cpm

                    AdReportUtil.reportAdData(
                        showEcpm.sdkName.toString(),
                        AdReportUtil.AD_POS_VIDEO,
                        cpm,
                        totalCpm
                    )

                    // Status 2 marks the show under the same requestId as the load report.
                    AdReportUtil.reportLoadData(
                        toAdModel.requestId,
                        2, "0", showEcpm.sdkName.toString(),
                        AdReportUtil.AD_POS_VIDEO,
                        cpm
                    )
                }
                // The caller's onAdShow runs after the reports, and it also runs when no show eCPM
                // is available.
                listener.onAdShow()
            }

        }
        rewardAd.setRewardAdInteractionListener(newPack)
    }

    private fun showRewardAd(
        activity: FragmentActivity,
        listener: RewardedAdListener
    ) {
        lastVideoRequestTime = SystemClock.uptimeMillis() //开始加载广告

        LogUtil.i(TAG, "showRewardAd loading")
        // Launched on the main thread, but load switches to IO, so onBeforeAdRequest and
        // onRequestExceedLimit below are called from the IO dispatcher.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            val newPack = object : RewardedAdListener by listener {
                override fun onBeforeAdRequest(reqNo: Int) {
                    LogUtil.d(TAG, "showRewardAd => onBeforeAdRequest")
                    ToastUtils.show("加载中，请稍后~")
                    listener.onBeforeAdRequest(reqNo)
                }

                // Load errors are turned into onManuVerify so the public overload sends inValid;
                // the original onError is not passed on.
                override fun onError(code: Int, msg: String?) {
                    ToastUtils.show("广告加载失败，请重试~")
                    listener.onManuVerify()
                }

                override fun onRequestExceedLimit(limit: Int) {
                    LogUtil.i(TAG, "showRewardAd => onRequestExceedLimit")
                    ToastUtils.show("加载中，无需重复点击~")
                    listener.onRequestExceedLimit(limit)
                }
            }

            val ad = load(activity, newPack)
            // A null ad only shows a toast here. After an SDK error, onError above has already
            // sent onManuVerify; after a hit limit, nothing more is sent.
            LogUtil.i(TAG, "showRewardAd ad==null? " + (ad == null))
            ad?.apply {
                // The show is delayed 200 ms on the main handler, and isReady is checked only
                // then. The ad has already left the pool, so if it isn't ready it is dropped and
                // onManuVerify is called.
                mHandler.postDelayed({
                    activity.runOnUiThread {
                        this.gmRewardAd.let {
                            LogUtil.i(
                                TAG,
                                "showRewardAd showing? " + it.mediationManager.isReady
                            )
                            if (it.mediationManager.isReady) {
                                it.showRewardVideoAd(activity)
                            } else {
                                ToastUtils.show("广告加载失败，请重试~")
                                listener.onManuVerify()
                            }
                        }
                    }
                }, 200)
            } ?: ToastUtils.show("广告加载失败，请重试~")

        }

    }
}
