/*
 * Keeps a shared pool of loaded full-screen interstitial ads and hands them out for display.
 * showFullAd calls load, which takes a pooled ad or fetches one through request.
 * tryPopAndPreloadNext then removes the handed-out ad from the pool, wraps its listener so each
 * show is reported with its eCPM, and starts a background refill. The pool and the in-flight
 * request counter live in the companion, so every instance shares them.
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

class DelegateFull {

    /**
     * Config values and the ad slot are read once, when the companion is first used; sReqCnt
     * counts SDK loads started and not yet answered, and reqMax caps it.
     */
    companion object{

        //插屏广告
        private const val TAG = "SQAd.full"

        //已发起未响应的请求次数
        private val sReqCnt = AtomicInteger(0)

        //广告池 用于预加载
        private val sQueue = ConcurrentLinkedQueue<AdInsertEntity>()

        /** 广告池队伍长度 */
        private val poolMax = SQAdManager.adConfig.full.poolMax

        /** 最大请求次数 */
        private val reqMax = SQAdManager.adConfig.full.reqMax

        //广告id
        private val adUnitId = SQAdManager.adConfig.full.id

        //获取基础广告参数
        private val adSlot: AdSlot = AdUtil.getAdSlotInterstitialFull()
    }

    /**
     * Forwards every callback to the given listener, adding eCPM reporting to onAdShow only.
     */
    private fun reportableBind(
        adInsertEntity: AdInsertEntity,
        listener: TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
    ) {
        val ttGMInterstitialFullAd = adInsertEntity.gmInterstitialFullAd

        ttGMInterstitialFullAd.setFullScreenVideoAdInteractionListener(object :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener by listener {
            override fun onAdShow() {
                // When the shown ad has no eCPM data, nothing is reported but the show is still
                // forwarded.
                val showEcpm = ttGMInterstitialFullAd.mediationManager.showEcpm
                if (showEcpm != null) {
                    LogUtil.e("xcy-currentFullCpm:${showEcpm}")
                    // The eCPM string is parsed as a float then truncated, so "12.7" gives 12;
                    // missing or unparseable gives 0.
                    val ecpm: Int =
                        showEcpm.ecpm?.toFloatOrNull()?.toInt() ?: 0
                    // Adds this show's eCPM to the value stored under totalCpm, e.g. stored 30
                    // plus 12 reports 42.
                    val totalCpm =
                        MMKVUtil.get("totalCpm", 0) as Int + ecpm
                    //统一广告数据上报
                    AdReportUtil.reportAdData(showEcpm.sdkName.toString(), AdReportUtil.AD_POS_FULL, ecpm, totalCpm)
                    // Status 2 marks a show under the requestId used at load, so load and show
                    // reports can be matched.
                    AdReportUtil.reportLoadData(adInsertEntity.requestId, 2, "0", showEcpm.sdkName.toString(), AdReportUtil.AD_POS_FULL, ecpm)
                }
                listener.onAdShow()
            }
        })
    }

    /**
     * Runs for every entity load hands out, from the pool or from a fresh request.
     */
    private suspend fun tryPopAndPreloadNext(
        activity: FragmentActivity,
        entity: AdInsertEntity,
        listener: InterstitialFullAdListener?
    ) {
        // This removes the entity handed out, which load may already have taken, so a shown ad
        // never stays in the pool.
        sQueue.remove(entity) // 取出一个
        // Without a listener, no reporting listener is installed.
        listener?.let { reportableBind(entity, AdaptUtil.adapt(it)) } // 上报
        // The preload passes no listener, so its callbacks are silent and its ad just waits in the
        // pool.
        if (sQueue.size < poolMax) {
            // Runs in the activity's lifecycle scope, so it stops with the activity and does not
            // delay this load.
            activity.lifecycleScope.launch { request(activity, true) }   // 预加载一个 恢复满载
        }
    }

    // 复用逻辑
    suspend fun load(activity: FragmentActivity, listener: InterstitialFullAdListener? = null): AdInsertEntity? {
        return withContext(Dispatchers.IO) {
            LogUtil.e("xcy-poolCount-full:${sQueue.size}")
            // poll removes the head at once, taking it out of the pool before anything else runs.
            val entity = sQueue.poll()
            if (entity == null) {
                // 队列为空：同步请求
                val entity = request(activity, false, listener)
                // request leaves the new entity in the pool and returns it via peek, so it is
                // removed here.
                entity?.let { tryPopAndPreloadNext(activity, it, listener) }
                entity
            } else {
                LogUtil.e("xcy-adRequest-full")
                // 命中缓存
                tryPopAndPreloadNext(activity, entity, listener)
                // Signals a pool hit; a fresh request reports through onInterstitialFullAdLoad
                // instead.
                listener?.onAdPeekFromPool() // 返回命中
                entity
            }
        }
    }

    /** 拉取插屏广告 */
    suspend fun request(activity: FragmentActivity, isPreload: Boolean, listener: InterstitialFullAdListener? = null): AdInsertEntity? {
        // With reqMax 2 and two loads pending, a third call returns null and reports
        // onRequestExceedLimit(2) without touching the pool.
        if(sReqCnt.get() >= reqMax){
            listener?.onRequestExceedLimit(reqMax)
            return null
        }

        if(isPreload){
            LogUtil.e("xcy-adRequest-fullPreload")
        }else{
            LogUtil.e("xcy-adRequest-full")
        }

        // With an ad already pooled, no SDK call is made and the head is returned without being
        // removed.
        if(sQueue.size > 0){
            listener?.onInterstitialFullAdLoad()
            return sQueue.peek()
        }

        // The count includes this request, so with none pending the callback gets 1.
        listener?.onBeforeAdRequest(sReqCnt.incrementAndGet())

        val requestId = UUID.randomUUID().toString()
        // Suspends until the SDK answers through onError or onFullScreenVideoAdLoad.
        val res : TTFullScreenVideoAd? = suspendCoroutine {
            val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
            adNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, msg: String?) {
                    // Preloads stay silent on failure; the failure is still reported with status
                    // -1 and the error code.
                    if(!isPreload) listener?.onInterstitialFullLoadFail(code, msg.toString())
                    AdReportUtil.reportLoadData(requestId, -1, code.toString(), "-1", AdReportUtil.AD_POS_FULL, 0)
                    it.resume(null)
                }

                // Success is reported with status 1 and the best eCPM, truncated as in
                // reportableBind.
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    LogUtil.i(TAG, "onInterstitialLoad")
                    listener?.onInterstitialFullAdLoad()
                    val bestEcpm = ad?.mediationManager?.bestEcpm
                    LogUtil.e("xcy-prepareFullCpm:${bestEcpm}")
                    if (ad != null) {
                        val bestEcpm = ad.mediationManager?.bestEcpm
                        if (bestEcpm != null) {
                            val ecpm: Int = bestEcpm.ecpm?.toFloatOrNull()?.toInt() ?: 0
                            val sdkName = bestEcpm.sdkName ?: ""
                            AdReportUtil.reportLoadData(requestId, 1, "0", sdkName, AdReportUtil.AD_POS_FULL, ecpm)
                        }
                    }
                    // A null ad adds nothing to the pool.
                    it.resume(ad)
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    listener?.onInterstitialFullCached()
                }

                override fun onFullScreenVideoCached() {
                }
            })}
        LogUtil.i(TAG, "request response null?"+(res==null))

        res?.let { ad ->
            val entity = AdInsertEntity(requestId, ad)
            sQueue.offer(entity)
        }

        // Decremented after either outcome, freeing a slot for the reqMax check.
        sReqCnt.decrementAndGet()
        // Returns the pool head; when the pool was empty before, that is the entity just added.
        return sQueue.peek()
    }

    fun showFullAd(
        activity: FragmentActivity,
        onLoaded: () -> Unit = { },
        onShow: () -> Unit = { },
        onClose: () -> Unit = { }
    ){
        LogUtil.i(TAG, "showInterstitialAd")
        showFullAd(activity, object : InterstitialFullAdListener {
            override fun onInterstitialFullAdLoad() {
                LogUtil.e(TAG, "showInterstitialAd -> onInterstitialFullAdLoad")
                onLoaded()
            }

            override fun onInterstitialFullClosed() {
                LogUtil.i(TAG, "showInterstitialAd -> onInterstitialFullClosed")
                LogUtil.e("xcy-adEvent-full-close")
                onClose()
            }

            // A load failure also ends the flow through onClose.
            override fun onInterstitialFullLoadFail(code: Int, msg: String) {
                onClose()
            }

            override fun onInterstitialFullShow() {
                LogUtil.i(TAG, "showInterstitialAd -> onInterstitialFullShow")
                onShow()
            }

            override fun onInterstitialFullShowFail(adError: Any) {
                LogUtil.e(TAG, "showInterstitialAd -> onInterstitialShowFail: $adError")
                ToastUtils.show("广告加载失败，请重试~")
                onClose()
            }
        })
    }

    /**
     * 显示插屏全屏广告
     * @param activity FragmentActivity
     */
    private fun showFullAd(activity: FragmentActivity, listener: InterstitialFullAdListener = object : InterstitialFullAdListener {}){
        // Launched on Main because load suspends on IO and showing needs the UI thread.
        activity.lifecycleScope.launch(Dispatchers.Main){
            val ad = load(activity, listener)

            LogUtil.i(TAG, "showRewardAd ad==null?"+(ad==null))
            ad?.let {
                LogUtil.i(TAG, "showRewardAd ad.isReady?${it.gmInterstitialFullAd.mediationManager.isReady}")
                // An ad that is not ready is not shown; the listener gets a close so the caller
                // can go on.
                if(it.gmInterstitialFullAd.mediationManager.isReady){
                    it.gmInterstitialFullAd.showFullScreenVideoAd(activity)
                }else{
                    listener.onInterstitialFullClosed()
                }
            }
        }
    }
}
