/*
 * Checks in Robolectric that the application start leaves the Koin properties, the channel and
 * MMKV storage working. It then checks that the splash launcher builds with its ad container and
 * that the process lifecycle reaches RESUMED.
 */
package com.jallenia.account

import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.base.util.getChannelKoin
import com.jallenia.base.util.getHostKoin
import com.jallenia.base.util.getVersionKoin
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartsItsPartsAndTheLauncherOpens() {
        // Koin properties and the channel come from the settings and Walle (no channel block: "002").
        assertEquals("http://127.0.0.1:18080/", getHostKoin())
        assertEquals("002", getChannelKoin())
        assertEquals("1.0", getVersionKoin())
        // A round trip through MMKV: the saved 3 reads back in place of the default 0.
        MMKVUtil.save("opened", 3)
        assertEquals(3, MMKVUtil["opened", 0])

        val launcher = Robolectric.buildActivity(SplashAdLauncherActivity::class.java).setup().get()
        assertNotNull(launcher.findViewById<FrameLayout>(R.id.splashAdContainer))
        // Setting up the launcher through resume is what moves ProcessLifecycleOwner to RESUMED.
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)
    }
}
