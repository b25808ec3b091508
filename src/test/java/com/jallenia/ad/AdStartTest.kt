package com.jallenia.ad

import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jallenia.base.config.ProjectConfig
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import local.server.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
        val server = LocalApiServer.get()
        val launcher = Robolectric.buildActivity(SplashAdLauncherActivity::class.java).setup().get()
        // first run: the privacy dialog, then the allow dialog
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_allow).performClick()
        assertTrue(ProjectConfig.config.adIsInitialized())
        val container = launcher.findViewById<FrameLayout>(R.id.splashAdContainer)
        waitFor { TTAdSdk.isInitSuccess() && container.findText("Ad") != null }
        // activation: the launch plan (lowSplashCpmFilter 0) makes the app report eventType 2
        waitFor { server.received("/v3/report/behavior").any { it["eventType"] == "2" } }
        assertEquals(SQAdManager.adConfig.projectId, server.received("/v3/report/launch").last()["projectId"])
        // the splash shows, is reported with its eCPM, and closes after its time; the launcher goes on
        waitFor { server.received("/v3/report/reportCpm").any { it["adPosition"] == "1" } }
        advance(CSJSplashAd.SHOW_MS)
        assertNull(container.findText("Ad"))
        assertEquals(View.GONE, launcher.findViewById<View>(R.id.progressLayout).visibility)
        assertNotNull(server.received("/v3/report/reportLoadData").find { it["eventType"] == "1" })
    }
}
