package com.jallenia.account

import androidx.startup.InitializationProvider
import local.server.LocalServer
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

/**
 * Robolectric runs this in place of [App] (its "Test" + name rule). It does what Android does before
 * Application.onCreate and Robolectric does not: creates the content providers of the manifest, and
 * serves the hosts the settings point at (stubs/).
 */
class TestApp : App() {
    override fun onCreate() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.jallenia.account.androidx-startup")
        LocalServer.start()
        stopKoin() // the Koin of an earlier test of this JVM
        super.onCreate()
    }
}
