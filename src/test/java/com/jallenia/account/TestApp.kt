package com.jallenia.account

import androidx.startup.InitializationProvider
import org.robolectric.Robolectric

/**
 * Robolectric runs this in place of [App] (its "Test" + name rule). It does what Android does before
 * Application.onCreate and Robolectric does not: creates the content providers of the manifest.
 */
class TestApp : App() {
    override fun onCreate() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.jallenia.account.androidx-startup")
        super.onCreate()
    }
}
