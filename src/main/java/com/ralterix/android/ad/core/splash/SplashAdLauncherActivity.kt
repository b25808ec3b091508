package com.ralterix.android.ad.core.splash

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jallenia.calendar.R

/**
 * The launcher: the splash screen that the app opens on.
 */
class SplashAdLauncherActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_front_splash)
    }
}
