package com.jallenia.account

import androidx.startup.InitializationProvider
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

/**
 * Robolectric runs this in place of [App] (its "Test" + name rule). It does what Android does before
 * Application.onCreate and Robolectric does not: creates the content providers of the manifest.
 */
class TestApp : App() {
    override fun onCreate() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.jallenia.account.androidx-startup")
        stopKoin() // Koin is global: the Application of an earlier test started it
        super.onCreate()
    }
}
