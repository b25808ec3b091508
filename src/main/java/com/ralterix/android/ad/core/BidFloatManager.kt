/*
 * Shows the business id as a small text label pinned to the top-right of each activity's content
 * frame, driven by activity lifecycle callbacks. Every resume tries to attach the label using the
 * cached id. If the id is still empty when an activity is created, a coroutine collects the id
 * flow and attaches the label once a value arrives; that job is stored per activity and cancelled
 * when the activity is destroyed.
 */
package com.ralterix.android.ad.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import unnamed.Logger
import com.ralterix.android.ad.util.ScreenUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class BidFloatManager : Application.ActivityLifecycleCallbacks {

    /**
     * Holds only activities created while the id was empty; each entry is removed in
     * onActivityDestroyed, so the map does not keep destroyed activities or their jobs alive.
     */
    private val collectJobs = HashMap<Activity, Job>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (AdConfigCache.businessId.isEmpty()) {
            Logger.log("CJAdSdk", "businessId is empty , start to observe flow.")
            // If businessId is not known when the activity is created, wait for the flow to emit
            // and attach the view then. attachBidView ignores empty values.
            collectJobs[activity] = AdSdk.lazyScope.launch {
                AdConfigCache.businessIdFlow.collect {
                    attachBidView(activity, it, false)
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removing before cancelling means a second destroy callback for the same activity finds
        // nothing and does nothing.
        collectJobs.remove(activity)?.let {
            Logger.log("CJAdSdk", "cancel businessId collect.")
            it.cancel()
        }
    }

    /**
     * Runs on every resume, and the existing-view check in attachBidView keeps repeated resumes
     * from stacking labels.
     */
    override fun onActivityResumed(activity: Activity) {
        attachBidView(activity, AdConfigCache.businessId, false)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    companion object {
        /**
         * With force true a new label is added even when one is already shown, so two labels can
         * end up in the frame.
         */
        fun attachBidView(activity: Activity, businessId: String, force: Boolean) {
            if (businessId.isEmpty()) {
                return
            }
            val decorView = activity.window.decorView
            val content = decorView.findViewById<FrameLayout>(android.R.id.content)
            // Searches for the TextView id inside the inflated layout, so any label added earlier
            // is found through that id.
            val existView = content.findViewById<View>(R.id.id_bid_float_view)
            if (existView == null || force) {
                val bidView = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_bid, null)
                bidView.findViewById<TextView>(R.id.id_bid_float_view).text = businessId
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = Gravity.END
                var statusBarHeight = ScreenUtils.statusBarHeight(activity)
                if (statusBarHeight <= 0) {
                    // Falls back to 30dp when the status bar height is unknown, e.g. density 2.0
                    // gives 60.5, truncated to 60px.
                    statusBarHeight = (30 * ScreenUtils.density + 0.5f).toInt()
                }
                // Adding 0.5 before truncating rounds to the nearest pixel, e.g. density 2.75
                // gives 27.5 + 0.5 = 28px.
                val rightMargin = (10 * ScreenUtils.density + 0.5f).toInt()
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    statusBarHeight,
                    rightMargin,
                    layoutParams.bottomMargin,
                )
                content.addView(bidView, layoutParams)
            }
        }
    }

}
