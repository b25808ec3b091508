/*
 * Tests the net layer against the local server: report calls, tourist login, and the request
 * helper that turns each outcome into a Result. The success, failed and error handlers are chained
 * on that Result, and only the handler that fits the outcome runs.
 */
package com.jallenia.startover_lib

import com.jallenia.startover_lib.net.BaseResponse
import com.jallenia.startover_lib.net.DATA_NULL_CODE
import com.jallenia.startover_lib.net.NetRepository
import com.jallenia.startover_lib.net.Result
import com.jallenia.startover_lib.net.error
import com.jallenia.startover_lib.net.failed
import com.jallenia.startover_lib.net.request
import com.jallenia.startover_lib.net.success
import com.jallenia.startover_lib.repository.ReportRepository
import java.net.ConnectException
import kotlinx.coroutines.runBlocking
import local.server.RalterixStartoverApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartoverNetTest {

    @Test
    fun reportsGoAsJsonWithTheCommonParamsAndTouristLoginKeepsItsToken() = runBlocking {
        // The cast throws if the call did not succeed, so a failed call fails the test here.
        val time = ReportRepository.getTime() as Result.Success
        // The server time must be within one minute of the device clock.
        assertTrue(Math.abs(time.data.millisecondTime - System.currentTimeMillis()) < 60_000)

        assertTrue(ReportRepository.eventReport(hashMapOf("event" to "open")) is Result.Success)
        // The local server keeps each received body; last() is the report just sent.
        val sent = RalterixStartoverApi.get().received("/report/eventReport").last()
        assertEquals("open", sent["event"])
        // channel, currentTime and deviceStartTime are not in the map passed in, so they must come
        // from the common params added to each report.
        assertEquals("002", sent["channel"])
        assertTrue(sent.containsKey("currentTime") && sent.containsKey("deviceStartTime"))

        val token = (NetRepository().loginRegisterTourist(hashMapOf("deviceId" to "d1")) as Result.Success).data
        // Logging in twice with the same deviceId returns the same token.
        assertEquals(token, (NetRepository().loginRegisterTourist(hashMapOf("deviceId" to "d1")) as Result.Success).data)
    }

    @Test
    fun requestTurnsRefusalsMissingDataAndExceptionsIntoResults() = runBlocking {
        val seen = mutableListOf<String>()
        // Code 500 goes to failed with the code and message; success is not called, so nothing is
        // added for it.
        request { BaseResponse(500, "busy", "", "x") }
            .success { seen += "success" }.failed { code, msg -> seen += "$code $msg" }
        // Code 200 with null data still counts as a failure and carries DATA_NULL_CODE.
        request<String> { BaseResponse(200, "ok", "", null) }.failed { code, _ -> seen += "$code" }
        // A thrown exception is caught and handed to error instead of escaping runBlocking.
        request<String> { throw ConnectException() }.error { seen += it.javaClass.simpleName }
        // The list shows that each call reached exactly one handler, in call order.
        assertEquals(listOf("500 busy", "$DATA_NULL_CODE", "ConnectException"), seen)
    }
}
