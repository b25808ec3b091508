/*
 * Loads one feed ad from the ad SDK, renders it as an express view and places it in a caller's
 * container, reporting load and show data along the way. renderFeedAd drives the flow: it tags
 * each attempt with a random request id and awaits load, which suspends in request until the SDK
 * callback resumes it. It then attaches a dislike callback and a render listener before calling
 * render. The render listener swaps the ad view into the container and the dislike callback
 * empties it. The queue and show flags in the companion are shared by all instances.
 */
package com.jallenia.ad.delegate

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.ad.util.AdReportUtil
import com.jallenia.ad.util.AdUtil
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.ad.util.UIUtils
import com.didichuxing.doraemonkit.util.ScreenUtils
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DelegateFeed(
    activity: FragmentActivity? = null,
) : DefaultLifecycleObserver {

    companion object {
        private const val TAG = "SQAd.feed"
        private val sReqCnt = AtomicInteger(0)
        /**
         * Shared across every instance; each successful non-preload load removes its head, and its
         * size is checked against the configured feed pool maximum before a background request
         * starts.
         */
        private val sQueue: ConcurrentLinkedQueue<TTFeedAd> = ConcurrentLinkedQueue()

        /**
         * Keyed by request id: set to false when renderFeedAd starts a request and to true once
         * onAdShow reports. It lives in the companion, so onDestroy of any instance clears the
         * entries of all instances.
         */
        private var showReported = HashMap<String, Boolean>()
    }

    private val mFeedAdShowTimeMap = ConcurrentHashMap<String, Long>()
    /**
     * Ads handed to render by renderFeedAd; they are destroyed and dropped in onDestroy.
     */
    private val mTTNativeAdList: ArrayList<TTFeedAd> = arrayListOf()

    init {
        // With a null activity nothing is registered, so the onDestroy cleanup only happens if the
        // caller invokes it.
        activity?.lifecycle?.addObserver(this)
    }

    /**
     * Turns the SDK's callback-based load into a suspend call: the coroutine waits until onError
     * or onFeedAdLoad resumes it with the first ad or null.
     */
    private suspend fun request(
        activity: FragmentActivity,
        adContainer: ViewGroup?,
        requestId: String,
        listener: FeedAdListener?
    ): TTFeedAd? {
        LogUtil.e("xcy-adRequest-feed")
        val ad = suspendCoroutine<TTFeedAd?> { continuation ->
            // initialize ad
            val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
            // Width is read when the block runs, not when it is built. With no container or an
            // unmeasured one it falls back to screen width; otherwise it uses the inner width,
            // e.g. 1080 wide with 24 padding per side gives 1032.
            val loadFeedAdFunc = {
                val adSlot = AdUtil.getAdSlotFeed(
                    activity,
                    if (adContainer == null || adContainer.width == 0)
                        ScreenUtils.getScreenWidth()
                    else
                        adContainer.width - adContainer.paddingLeft - adContainer.paddingRight
                )
                // load ad
                adNative.loadFeedAd(
                    adSlot,
                    object : TTAdNative.FeedAdListener {
                        override fun onError(code: Int, msg: String) {
                            // fail
                            listener?.onAdLoadedFail()
                            // Load report with status -1 carries the SDK error code; a successful
                            // load sends status 1 and a show sends 2.
                            AdReportUtil.reportLoadData(
                                requestId,
                                -1,
                                code.toString(),
                                "-1",
                                AdReportUtil.AD_POS_FEED,
                                0
                            )
                            continuation.resume(null)
                        }

                        override fun onFeedAdLoad(ads: MutableList<TTFeedAd>) {
                            // An empty batch counts as failure but, unlike onError, sends no load
                            // report.
                            if (ads.isEmpty()) {
                                // fail
                                listener?.onAdLoadedFail()
                                continuation.resume(null)
                                return
                            }

                            // success
                            val ad = ads[0]
                            // Only the first ad of the batch is used; its view is given a white
                            // background and full-width, content-height params before the listener
                            // sees it.
                            ad.adView.setBackgroundColor(Color.WHITE)
                            ad.adView.layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            listener?.onSingleLoaded(ad)

                            // The success report goes out only when mediation exposes a best ecpm.
                            // The ecpm string is parsed as a float and truncated, so "12.7" gives
                            // 12 and an unparsable value gives 0.
                            ad.mediationManager.bestEcpm?.let {
                                AdReportUtil.reportLoadData(
                                    requestId,
                                    1,
                                    "0",
                                    it.sdkName ?: "",
                                    AdReportUtil.AD_POS_FEED,
                                    it.ecpm?.toFloatOrNull()?.toInt() ?: 0
                                )
                            }
                            continuation.resume(ad)
                        }

                    }
                )
            }
            // A container with no parent, or no container at all, gets the load queued on the UI
            // thread. An attached container is posted to its own queue, so its width is read in a
            // later UI pass.
            if (adContainer?.parent == null)
                activity.runOnUiThread {
                    loadFeedAdFunc()
                }
            else
                adContainer.post {
                    loadFeedAdFunc()
                }
        }
        LogUtil.i(TAG, "request response null?${ad == null}")
        return ad
    }


    /**
     * Runs only after a successful load: a preload returns at once; otherwise it removes the
     * shared queue's head. If preloadNext is set and the queue is below poolMax, it then starts
     * another request on IO, whose result is not used here.
     */
    private fun tryPopAndPreloadNext(
        activity: FragmentActivity,
        adContainer: ViewGroup?,
        requestId: String,
        listener: FeedAdListener?,
        isPreload: Boolean,
        preloadNext: Boolean
    ) {

        if (isPreload)
            return

        // poll on an empty queue returns null and changes nothing.
        sQueue.poll()

        if (!preloadNext)
            return

        if (sQueue.size >= SQAdManager.adConfig.feed.poolMax)
            return

        activity.lifecycleScope.launch(Dispatchers.IO) {
            request(activity, adContainer, requestId, listener)
        }
    }

    /**
     * Returns the loaded ad or null. The queue step runs only on success, so a failed request
     * leaves sQueue untouched.
     */
    suspend fun load(
        activity: FragmentActivity,
        adContainer: ViewGroup?,
        requestId: String,
        listener: FeedAdListener? = null,
        preloadNext: Boolean = false,
        isPreload: Boolean = false,
    ): TTFeedAd? = withContext(Dispatchers.IO) {
        val ad: TTFeedAd? = request(activity, adContainer, requestId, listener)
        if (ad == null)
            return@withContext ad
        tryPopAndPreloadNext(activity, adContainer, requestId, listener, isPreload, preloadNext)
        ad
    }

    override fun onDestroy(owner: LifecycleOwner) {
        mTTNativeAdList.forEach { ad -> ad.destroy() }
        mTTNativeAdList.clear()
        mFeedAdShowTimeMap.clear()
        showReported.clear()
    }

    fun renderFeedAd(
        activity: FragmentActivity,
        adContainer: ViewGroup?,
        listener: FeedAdListener? = null,
        showAfterRender: Boolean = true
    ) {
        // Runs on Main so container changes and render happen on the UI thread, while load
        // switches to IO for the request.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            val requestId = UUID.randomUUID().toString()
            showReported[requestId] = false
            val ad = load(activity, adContainer, requestId, listener)
            LogUtil.i(TAG, "renderFeedAd ad==null?${ad == null}")
            if (ad == null) {
                // On failure the container is hidden only if it is empty, so an ad shown earlier
                // stays visible.
                if (adContainer != null) {
                    if (adContainer.childCount == 0) {
                        adContainer.visibility = View.GONE
                    }
                }
                return@launch
            }

            mTTNativeAdList.add(ad)

            ad.setDislikeCallback(activity,
                SQDislikeCallback(listener, adContainer))
            ad.setExpressRenderListener(SQNativeAdListener(ad, requestId, listener, adContainer, showAfterRender))
            // render leads to onRenderSuccess or onRenderFail in SQNativeAdListener, which decide
            // what the container shows.
            ad.render()
        }
    }

    private class SQDislikeCallback(
        val listener: FeedAdListener?,
        val adContainer: ViewGroup?) : TTAdDislike.DislikeInteractionCallback {
        /**
         * Any dislike choice notifies the listener, then empties and hides the container
         * regardless of which option was picked.
         */
        override fun onSelected(position: Int, value: String?, enforce: Boolean) {
            LogUtil.i(TAG, "onSelected adContainer is null?${adContainer == null}")
            listener?.onDislike()
            if (adContainer != null) {
                adContainer.removeAllViews()
                adContainer.visibility = View.GONE
            }
        }

        override fun onCancel() {}

        override fun onShow() {}

    }

    private class SQNativeAdListener(
        val ad: TTFeedAd,
        val requestId: String,
        val listener: FeedAdListener?,
        val adContainer: ViewGroup?,
        val showAfterRender: Boolean
    ) : MediationExpressRenderListener {
        override fun onAdClick() {
            LogUtil.d(TAG, "onAdClick")
            listener?.onAdClick()
        }

        /**
         * onAdShow may fire more than once for the same ad; the showReported flag makes the revenue and
         * show reports happen once per request while the listener is still notified every time.
         */
        override fun onAdShow() {
            LogUtil.d(TAG, "onAdShow")
            if (!(showReported[requestId] ?: false)) {
                // Without a show ecpm nothing is reported and the flag stays false, so a later
                // onAdShow for the same request tries again.
                ad.mediationManager.showEcpm?.let { showEcpm ->
                    LogUtil.e("xcy-currentFeedCpm:${showEcpm}")
                    val currCpm = showEcpm.ecpm?.toFloatOrNull()?.toInt() ?: 0
                    // The total sent is the stored totalCpm plus this show's value, e.g. 40 stored
                    // and 12 now gives 52.
                    val totalCpm = MMKVUtil.get("totalCpm", 0) as Int + currCpm
                    AdReportUtil.reportAdData(
                        showEcpm.sdkName.toString(),
                        AdReportUtil.AD_POS_FEED,
                        currCpm,
                        totalCpm
                    )
                    showReported[requestId] = true
                    AdReportUtil.reportLoadData(
                        requestId,
                        2,
                        "0",
                        showEcpm.sdkName.toString(),
                        AdReportUtil.AD_POS_FEED,
                        currCpm
                    )
                }
            }
            listener?.onAdShow()
        }

        override fun onRenderFail(view: View, msg: String, code: Int) {
            LogUtil.e(TAG, "onRenderFail:${msg},${code}")
            listener?.onRenderFail(view)
            // As on load failure, the container is hidden only when it holds no earlier view.
            if (adContainer != null) {
                if (adContainer.childCount == 0) {
                    adContainer.visibility = View.GONE
                }
            }
        }

        override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
            // Uses the ad's own view rather than the callback's view argument, which may be null.
            val expressFeedView = ad.adView
            listener?.onRenderSuccess(expressFeedView)
            // With showAfterRender false the container is left alone, and the caller places the
            // view it received in onRenderSuccess.
            if (showAfterRender) {
                // A view can have only one parent, so it is detached before being added to the
                // cleared container.
                UIUtils.removeFromParent(expressFeedView)
                adContainer?.removeAllViews()
                adContainer?.addView(expressFeedView)
                adContainer?.visibility = View.VISIBLE
            }
        }

    }

}
