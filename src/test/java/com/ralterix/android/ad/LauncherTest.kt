/*
 * Tests the splash launcher's two consent dialogs and what happens after each answer. Agreeing in
 * both stores the privacy consent, starts the ads and opens MainActivity. Refusing in either
 * finishes the launcher. Because the consent is stored, a later launch goes straight to
 * MainActivity without asking again.
 */
package com.ralterix.android.ad

import android.app.Dialog
import com.jallenia.account.R
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.util.DialogHelper
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import local.server.RalterixStartoverApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.jallenia.ad.advance
import com.jallenia.ad.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    /**
     * Each call builds a new launcher activity; earlier ones stay in memory.
     */
    private fun launch() = Robolectric.buildActivity(SplashAdLauncherActivity::class.java).setup().get()

    private fun click(dialog: Dialog, id: Int) = dialog.findViewById<android.view.View>(id).performClick()

    @Test
    fun firstRunAsksConsentThenStartsAdsAndOpensMainScreenLaterRunsDoNotAsk() {
        val launcher = launch()
        // The first dialog is answered with yes, which opens the second one.
        click(ShadowDialog.getLatestDialog(), R.id.btnYes)
        val allowDialog = ShadowDialog.getLatestDialog()
        // Checks that the newest dialog is the one with the allow button.
        assertEquals(R.id.btn_allow, allowDialog.findViewById<android.view.View>(R.id.btn_allow).id)
        click(allowDialog, R.id.btn_allow)

        assertTrue(DialogHelper.isPrivacyAgreed())
        // the ads start (the ralterix launch report gives the business id), the splash shows, then the main screen
        waitFor { AdConfigCache.businessId.isNotEmpty() && shadowOf(launcher).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
        assertTrue(launcher.isFinishing)
        assertTrue(RalterixStartoverApi.get().received("/sdk/launchApp").isNotEmpty())

        // Reset so that a dialog from the first run cannot be mistaken for one shown by the second
        // launch.
        ShadowDialog.reset()
        val second = launch()
        // The consent was stored, so the second launch shows no dialog.
        assertNull(ShadowDialog.getLatestDialog())
        waitFor { shadowOf(second).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusingInEitherDialogClosesTheApp() {
        val first = launch()
        // Refusing in the first dialog finishes the launcher at once.
        click(ShadowDialog.getLatestDialog(), R.id.btnNo)
        assertTrue(first.isFinishing)

        val second = launch()
        click(ShadowDialog.getLatestDialog(), R.id.btnYes)
        click(ShadowDialog.getLatestDialog(), R.id.btn_refuse)
        assertTrue(second.isFinishing)
        // Refusing in the second dialog leaves no stored consent and starts no screen.
        assertFalse(DialogHelper.isPrivacyAgreed())
        assertNull(shadowOf(second).nextStartedActivity)
    }
}
