/*
 * Tests AdSdk start-up and the ad repository against the local server. start() reports the device,
 * fills AdConfigCache.businessId and shows it in a bid float view on open activities. The flags in
 * AdLocalCache decide which reports are sent again on a later start. The repository's switch call
 * updates the black state kept in AdConfigCache.
 */
package com.ralterix.android.ad

import android.app.Activity
import android.widget.TextView
import com.ralterix.android.ad.core.AdSdk
import com.ralterix.android.ad.core.R
import com.ralterix.android.ad.network.ApiResult
import com.ralterix.android.ad.repository.Repositories
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import local.server.RalterixStartoverApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.jallenia.ad.advance
import com.jallenia.ad.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdSdkTest {

    @Test
    fun startReportsTheDeviceOnceAndTheBidFloatShowsItsBusinessId() {
        // One activity is created and then destroyed before start(), while a second stays open, so
        // the float is checked only on a live activity.
        val gone = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        gone.pause().stop().destroy()
        AdSdk.start("oaid-start")
        // Both the device info report and the business id have to arrive before any assert runs.
        waitFor { AdLocalCache.sysInfoReported && AdConfigCache.businessId.isNotEmpty() }
        advance(10)
        val server = RalterixStartoverApi.get()
        assertTrue(AdLocalCache.activeReported)
        // The last event report carries eventType "2".
        assertEquals("2", server.received("/sdk/reportEvent").last()["eventType"])
        assertTrue(server.received("/sdk/reportSysInfo").last().containsKey("cpuName"))
        // the activity created before the id was known gets it from the flow, though another one
        // that waited too has closed
        val bid = activity.findViewById<TextView>(R.id.id_bid_float_view)
        assertEquals(AdConfigCache.businessId, bid.text.toString())

        // a day later the reactive report goes, and the device info is not sent again
        AdLocalCache.reActiveReportTime = 0
        // The counts are taken before the second start so that index events points at the first
        // new event report.
        val events = server.received("/sdk/reportEvent").size
        val infos = server.received("/sdk/reportSysInfo").size
        AdSdk.start("oaid-start")
        waitFor { AdLocalCache.reActiveReported }
        assertEquals("3", server.received("/sdk/reportEvent")[events]["eventType"])
        // activeReported and sysInfoReported are already set, so the device info count does not
        // change.
        assertEquals(infos, server.received("/sdk/reportSysInfo").size)
    }

    @Test
    fun blacklistedDeviceIsBlackOnTheNextSwitchAndFailuresCarryTheServerCode() = runBlocking {
        AdLocalCache.oaid = "oaid-black"
        val repository = Repositories.adRepository()
        // The first switch load for this oaid leaves the device not black.
        repository.loadAdSwitchV4().first()
        assertFalse(AdConfigCache.isBlack)

        // isBlack is sent as true and then reset to false locally, so a true value afterwards can
        // only come from the next switch response.
        AdConfigCache.isBlack = true
        repository.updateBlackId()
        AdConfigCache.isBlack = false
        val switch = repository.loadAdSwitchV4().first() as ApiResult.Success
        assertEquals("list", switch.data.blackType)
        assertTrue(AdConfigCache.isBlack)

        val none = repository.loadRandomVideo() as ApiResult.Failure
        // With no video to hand out, the failure carries the server's 404 as its error code.
        assertEquals(404, none.error.errorCode)
    }
}
