package com.jallenia.ad

import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jallenia.base.config.ProjectConfig
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import com.jallenia.ad.util.AdReportUtil
import com.jallenia.ad.util.MMKVUtil
import local.server.LocalApiServer
import local.server.RalterixStartoverApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.FrameLayout
import com.jallenia.calendar.R

@RunWith(RobolectricTestRunner::class)
class AdStartTest {

    @Test
    fun launcherInitsAdsReportsActivationAndShowsTheColdSplash() {
        // setup() runs create, start and resume, so the first-run dialogs are already showing when
        // the next line reads the latest dialog.
        val launcher = Robolectric.buildActivity(SplashAdLauncherActivity::class.java).setup().get()
        // first run: the privacy dialog, then the allow dialog
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        // The latest dialog is read again because the allow dialog appears only after btnYes is
        // clicked, so the first dialog's views no longer apply.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_allow).performClick()
        assertTrue(ProjectConfig.config.adIsInitialized())
        val container = launcher.findViewById<FrameLayout>(R.id.splashAdContainer)
        // Both must hold at once: the SDK reports init success and the splash container has
        // rendered a view reading "Ad".
        waitFor { TTAdSdk.isInitSuccess() && container.findText("Ad") != null }
        // activation: the launch plan (its lowSplashCpmFilter 0) makes the app report eventType 2,
        // which it marks done once the server took it
        waitFor { MMKVUtil["activateReport", ""] == "1" && MMKVUtil["cpmComplete", 0] == 100 }
        // the splash shows and its eCPM counts for today; it closes after its time, the launcher goes on
        waitFor { AdReportUtil.getTodayCpm() >= 12 }
        // both ad layers report the one device id that the app handed the SQAd layer
        val oaid = MMKVUtil["oaid", ""] as String
        assertTrue(oaid.isNotEmpty())
        waitFor { RalterixStartoverApi.get().received("/sdk/launchApp").isNotEmpty() }
        // last() takes the newest request, so the check is against this launch's report.
        assertEquals(oaid, RalterixStartoverApi.get().received("/sdk/launchApp").last()["oaid"])
        for (path in listOf("/v3/report/launch", "/v3/report/behavior", "/v3/report/reportCpm")) {
            // The path is the assertion message, so a failure names the report that carried a
            // different oaid.
            assertEquals(path, oaid, LocalApiServer.get().received(path).last()["oaid"])
        }
        // Moving the looper clock past the splash's show time lets its close timer fire without
        // waiting in real time.
        advance(CSJSplashAd.SHOW_MS)
        assertNull(container.findText("Ad"))
        assertEquals(View.GONE, launcher.findViewById<View>(R.id.progressLayout).visibility)
    }
}
