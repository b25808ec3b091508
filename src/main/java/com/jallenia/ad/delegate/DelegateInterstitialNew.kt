/*
 * Keeps a process-wide pool of loaded full-screen interstitial ads from TTAdSdk and shows them
 * from an activity. showInterstitialAd turns caller lambdas into an InterstitialFullAdListener
 * and, on the activity's lifecycle scope, calls load. load takes a pooled ad or else calls request
 * to fetch one, then removes that ad from the pool and gives it a listener that reports eCPM on
 * show. request caps pending fetches with a shared atomic counter and turns the SDK's load
 * callback into a suspending call. The counter, pool and ad slot live in the companion, so every
 * instance shares them.
 */
package com.jallenia.ad.delegate

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.InterstitialFullAdListener
import com.jallenia.ad.net.AdInsertEntity
import com.jallenia.ad.util.AdReportUtil
import com.jallenia.ad.util.AdUtil
import com.jallenia.ad.util.AdaptUtil
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.MMKVUtil
import com.hjq.toast.ToastUtils
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DelegateInterstitialNew {

    companion object {
        private const val TAG = "SQAd.inter-new"

        /**
         * Number of fetches in progress: request increments it before calling the SDK, decrements
         * it after the SDK answers, and refuses to start a fetch once it reaches reqMax.
         */
        private val sReqCnt = AtomicInteger(0)
        /**
         * Pool of loaded ads: request adds to it and returns its head without removing it, and
         * load and tryPopAndPreloadNext take entries out.
         */
        private val sQueue = ConcurrentLinkedQueue<AdInsertEntity>()
        /**
         * These config values and the slot are read once, when the companion is first used, so
         * later changes to SQAdManager.adConfig do not reach them.
         */
        private val poolMax = SQAdManager.adConfig.interstitial.poolMax
        private val reqMax  = SQAdManager.adConfig.interstitial.reqMax
        private val adUnitId = SQAdManager.adConfig.interstitial.id
        private val adSlot: AdSlot = AdUtil.getAdSlotInterstitial()
    }
    /**
     * Must run before showFullScreenVideoAd, since the listener set here is the one that receives
     * the show callback; load does this through tryPopAndPreloadNext.
     */
    private fun reportableBind(
        adInsertEntity: AdInsertEntity,
        listener: TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
    ) {
        // 不改原回调，只在 onAdShow 时补上报
        val ad = adInsertEntity.gmInterstitialFullAd
        ad.setFullScreenVideoAdInteractionListener(
            // 用委托转发所有方法
            object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener by listener {
                override fun onAdShow() {
                    // 展示后取价并上报
                    ad.mediationManager.showEcpm?.let { showEcpm ->
                        LogUtil.e("xcy-currentInsertCpm:${showEcpm}")
                        // The ecpm string goes through Float before Int, so "35.9" gives 35; a
                        // null, empty or non-numeric one counts as 0.
                        val currentInsertCpm = showEcpm.ecpm?.toFloatOrNull()?.toInt() ?: 0
                        // The running total is read with a default of 0; for example, a stored 100
                        // plus an ecpm of "35.9" gives newTotalCpm 135 for reportAdData.
                        val totalCpm = MMKVUtil.get("totalCpm", 0) as Int
                        val newTotalCpm = totalCpm + currentInsertCpm
                        AdReportUtil.reportAdData(
                            showEcpm.sdkName.toString(),
                            AdReportUtil.AD_POS_INSERT,
                            currentInsertCpm,
                            newTotalCpm
                        )
                        // Status 2 marks a show, while request reports 1 for a load and -1 for a
                        // failed load; the entity's requestId links this report to the load report
                        // of the same fetch.
                        AdReportUtil.reportLoadData(
                            adInsertEntity.requestId,
                            2,
                            "0",
                            showEcpm.sdkName.toString(),
                            AdReportUtil.AD_POS_INSERT,
                            currentInsertCpm
                        )
                    }
                    // Forwarded after the reports, and also when showEcpm is null.
                    listener.onAdShow()
                }
            }
        )
    }


    /**
     * Runs on Dispatchers.IO and returns the entity to show, or null when the pool is empty and
     * request yields nothing because the limit was reached or the load failed.
     */
    suspend fun load(
        activity: FragmentActivity,
        listener: InterstitialFullAdListener? = null
    ) = withContext(Dispatchers.IO) {
        LogUtil.e("xcy-poolCount-insert:${sQueue.size}")
        val ad = sQueue.poll()
        if (ad == null) {
            // request returns the pool head without removing it, so tryPopAndPreloadNext must take
            // it out, or the same ad would be handed out again.
            val insAd = request(activity, false, listener)
            insAd?.let {
                tryPopAndPreloadNext(activity, it, listener)
            }
            return@withContext insAd
        } else {
            LogUtil.e("xcy-adRequest-insert")
            tryPopAndPreloadNext(activity, ad, listener)
            // Fires only when the ad came from the pool, not for a fresh fetch.
            listener?.onAdPeekFromPool()
            return@withContext ad
        }
    }

    private suspend fun tryPopAndPreloadNext(
        activity: FragmentActivity,
        entity: AdInsertEntity,
        listener: InterstitialFullAdListener?
    ) {
        // Removes the entity handed back, which load may already have taken, so it is no longer
        // pooled.
        sQueue.remove(entity)
        // Without a listener the ad keeps its previous interaction listener; with one, the adapted
        // listener is wrapped by reportableBind.
        if (listener != null) {
            reportableBind(entity, AdaptUtil.adapt(listener))
        }
    }

    /**
     * Fetches one ad into the pool and returns the pool head; isPreload only changes the log line
     * and whether a load error reaches the listener.
     */
    suspend fun request(
        activity: FragmentActivity,
        isPreload: Boolean,
        listener: InterstitialFullAdListener? = null,
    ): AdInsertEntity? {
        // For example, with reqMax 2 and two fetches pending, a third call returns null at once.
        if (sReqCnt.get() >= reqMax) {
            listener?.onRequestExceedLimit(reqMax)
            return null
        }
        if (isPreload){
            LogUtil.e("xcy-adRequest-insertPreload")
        }else{
            LogUtil.e("xcy-adRequest-insert")
        }
        // A pooled ad skips the fetch, and onInterstitialFullAdLoad fires as if an ad had just
        // loaded.
        if (sQueue.size > 0) {
            listener?.onInterstitialFullAdLoad()
            return sQueue.peek()
        }
        val reqCnt = sReqCnt.incrementAndGet()
        listener?.onBeforeAdRequest(reqCnt)
        // A fresh id per fetch, used in each load report and kept in the entity for the show
        // report.
        val requestId = UUID.randomUUID().toString()
        // Suspends until the SDK calls onError or onFullScreenVideoAdLoad, each of which resumes
        // once; the cached callbacks never resume.
        val adLoaded = suspendCoroutine<TTFullScreenVideoAd?> { cont ->
            TTAdSdk.getAdManager().createAdNative(activity)
                .loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
                    override fun onError(code: Int, msg: String?) {
                        if (!isPreload) listener?.onInterstitialFullLoadFail(code, msg.toString())
                        AdReportUtil.reportLoadData(
                            requestId,
                            -1,
                            code.toString(),
                            "-1",
                            AdReportUtil.AD_POS_INSERT,
                            0
                        )
                        cont.resume(null)
                    }

                    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                        LogUtil.i(TAG, "onInterstitialLoad")
                        listener?.onInterstitialFullAdLoad()
                        ad?.mediationManager?.let { manager ->
                            manager.bestEcpm?.let { bestEcpm ->
                                val cpm = bestEcpm.ecpm?.toFloatOrNull() ?: 0.0f
                                // Here the cpm stays a Float until reporting, so "12.7" is
                                // reported as 12 and a missing ecpm as 0.
                                AdReportUtil.reportLoadData(
                                    requestId,
                                    1,
                                    "0",
                                    bestEcpm.sdkName ?: "",
                                    AdReportUtil.AD_POS_INSERT,
                                    cpm.toInt(),
                                )
                            }
                        }
                        // A null ad still resumes the coroutine and leaves the pool unchanged.
                        cont.resume(ad)
                    }

                    override fun onFullScreenVideoCached() {}
                    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                        listener?.onInterstitialFullCached()
                    }
                })
        }

        LogUtil.i(TAG, "request response null?${adLoaded == null}")
        adLoaded?.let {
            val adInsertEntity = AdInsertEntity(requestId, it)
            sQueue.offer(adInsertEntity)
        }
        // The counter drops only after the SDK answers, so a pending fetch counts toward reqMax.
        sReqCnt.decrementAndGet()
        // The pool head is the ad just loaded only if the pool was empty before it; it is null
        // when the load failed and the pool is empty.
        return sQueue.peek()
    }

    /**
     * Maps the lambdas to listener callbacks; a show failure and a load failure both end in
     * onClose, so the caller's flow goes on.
     */
    fun showInterstitialAd(
        activity: FragmentActivity,
        onLoaded: () -> Unit = {},
        onShow: () -> Unit = {},
        onClose: () -> Unit = {},
    ) {
        LogUtil.i(TAG, "showInterstitialAd")
        showInterstitialAd(activity, object : InterstitialFullAdListener {
            override fun onInterstitialFullAdLoad() {
                LogUtil.e(TAG, "showInterstitialAd -> onInterstitialFullAdLoad")
                onLoaded()
            }

            override fun onInterstitialFullShow() {
                LogUtil.i(TAG, "showInterstitialAd -> onInterstitialFullShow")
                onShow()
            }

            override fun onInterstitialFullClosed() {
                LogUtil.i(TAG, "showInterstitialAd -> onInterstitialFullClosed")
                LogUtil.e("xcy-adEvent-insert-close")
                onClose()
            }

            override fun onInterstitialFullShowFail(adError: Any) {
                LogUtil.e(TAG, "showInterstitialAd -> onInterstitialShowFail: $adError")
                ToastUtils.show("广告加载失败，请重试~")
                onClose.invoke()
            }

            override fun onInterstitialFullLoadFail(code: Int, msg: String) {
                onClose.invoke()
            }
        })
    }

    /**
     * Launches on the activity's lifecycleScope with Dispatchers.Main, so the work is cancelled
     * with the activity and the show call runs on the main thread after load returns from IO.
     */
    private fun showInterstitialAd(
        activity: FragmentActivity,
        listener: InterstitialFullAdListener = object : InterstitialFullAdListener {}
    ) {
        activity.lifecycleScope.launch(context = Dispatchers.Main) {
            val ad = load(activity, listener)
            LogUtil.i(TAG, "showRewardAd ad==null?${ad == null}")
            if (ad != null) {
                LogUtil.i(
                    TAG,
                    "showRewardAd ad.isReady?${ad.gmInterstitialFullAd.mediationManager.isReady}"
                )
                // An ad that is not ready has already left the pool, and the closed callback lets
                // the caller go on; a null ad triggers nothing here.
                if (ad.gmInterstitialFullAd.mediationManager.isReady) {
                    ad.gmInterstitialFullAd.showFullScreenVideoAd(activity)
                } else {
                    listener.onInterstitialFullClosed()
                }
            }
        }
    }
}
