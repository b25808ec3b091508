/*
 * Shows a second splash screen when the app comes back to the foreground after staying in the
 * background long enough. Once init has registered it with the process lifecycle, onStop records
 * when the app left the foreground. On the next start, onStart compares that time with the
 * configured limit and opens the configured re-splash activity. Public flags let other code skip
 * one cycle or learn how the app came back.
 */
package com.jallenia.ad.util

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.jallenia.ad.SQAdManager
import com.didichuxing.doraemonkit.util.ActivityUtils
import com.didichuxing.doraemonkit.util.Utils

object ReSplashHelper : DefaultLifecycleObserver {

    private const val TAG = "SQAd.ReSplash"
    /**
     * Milliseconds from SystemClock.elapsedRealtime at the last move to the background; 0 means no
     * pending return, and it is set back to 0 when a re-splash is launched or when none is
     * configured.
     */
    private var goToBackgroundTimestamp = 0L
    /**
     * Set true only when onStart launches the re-splash activity and false when no re-splash
     * activity is configured; nothing here clears it otherwise.
     */
    var isReSplash = false
    /**
     * Becomes true on the first foreground return after a recorded background move and is never
     * cleared here.
     */
    var isFromBack = false
    /**
     * When set, the next onStop keeps the old timestamp and the next onStart clears the flag and
     * does nothing, so one background round trip is skipped.
     */
    var excludeAllScene = false

    /**
     * Counts onStart calls that passed the splash and member checks; from the second such call on,
     * splashBreakBack is set.
     */
    private var frontCounts = 0

    /**
     * Limits the launch to one per foreground entry; onStop resets it to 0.
     */
    private var launchCounts = 0

    //开屏是否被回退栈中断
    var splashBreakBack = false

    private fun fromBackground(): Boolean {
        return goToBackgroundTimestamp > 0
    }

    /**
     * Needs a non-empty splash id and a recorded time. Example: limit 30000 ms, time 100000, now
     * 135000 gives 35000 >= 30000, so true; now 120000 gives 20000, so false.
     */
    private fun shouldShowSplash(): Boolean {
        if (SQAdManager.adConfig.splash.id.isEmpty()) return false
        if (goToBackgroundTimestamp == 0L) return false

        val current = SystemClock.elapsedRealtime() //从开机（包括在睡眠中花费的时间）到现在的毫秒数(手机睡眠不会停止计数)。
        if (current - goToBackgroundTimestamp >= SQAdManager.adConfig.splash.reSplashTimeLimit) {
            return true
        }
        //进入后台的时间达到配置的时限, 才显示二开广告
        return false
    }

    /**
     * Must be called before any callback below can run; without it no times are recorded and no
     * re-splash is shown.
     */
    fun init() {
        //监听APP前后台切换
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

    }

    override fun onStart(owner: LifecycleOwner) {
        if (excludeAllScene) {
            excludeAllScene = false
            return
        }

        // Nothing happens while a re-splash or cold splash activity is on top, so the splash
        // screens do not trigger themselves.
        ActivityUtils.getTopActivity()?.let {
            val topActName = ActivityUtils.getTopActivity().componentName.className
            if (topActName != SQAdManager.adConfig.splash.reSplashActivity?.name &&
                topActName != SQAdManager.adConfig.splash.coldSplashActivity?.name
            ) {

                // Members skip the re-splash and the counters below.
                if (SQAdManager.isMember()) {
                    return
                }


                if (fromBackground()) {
                    isFromBack = true
                }
                if (shouldShowSplash()) {
                    SQAdManager.adConfig.splash.reSplashActivity?.let { reSplashActivity ->
                        val activity = ActivityUtils.getTopActivity() ?: Utils.getApp()
                        val isActivityContext = activity is Activity
                        LogUtil.w(
                            TAG,
                            "onAppForeground shouldShowSplash :" + isActivityContext
                        )
                        launchCounts++
                        if (launchCounts == 1) {
                            //重置已经开启二开的逻辑
                            goToBackgroundTimestamp = 0
                            // Clearing the time first makes any further onStart before the next
                            // onStop fail shouldShowSplash.
                            isReSplash = true
                            val intent = Intent(activity, reSplashActivity)
                            // Starting an activity from a non-Activity context requires
                            // FLAG_ACTIVITY_NEW_TASK, and the fade transition can only be
                            // overridden on an Activity.
                            if (!isActivityContext) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            activity.startActivity(intent)
                            if (isActivityContext) {
                                (activity as Activity).overridePendingTransition(
                                    android.R.anim.fade_in,
                                    android.R.anim.fade_out
                                )
                            }
                        }
                    } ?: run {
                        // With no re-splash activity configured, the time is dropped so the same
                        // background period is not checked again.
                        goToBackgroundTimestamp = 0
                        isReSplash = false
                    }
                }
                if (frontCounts > 0) {
                    splashBreakBack = true
                }
                frontCounts++
            }
        }
    }

    /**
     * Only onStart and onStop carry logic; the other callbacks keep the default no-op behaviour.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    /**
     * The process lifecycle reports this when the whole app leaves the foreground, not when a
     * single activity stops.
     */
    override fun onStop(owner: LifecycleOwner) {
        launchCounts = 0
        if (!excludeAllScene) {
            goToBackgroundTimestamp = SystemClock.elapsedRealtime()
        }

    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

}
