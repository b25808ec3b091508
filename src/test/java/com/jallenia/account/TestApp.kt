package com.jallenia.account

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import local.server.LocalServer
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

/**
 * Robolectric runs this in place of [App] (its "Test" + name rule). It does what Android does before
 * Application.onCreate and Robolectric does not: creates the content providers of the manifest.
 * All tests share one process, so it first drops what the test before left in it (androidx.startup's
 * record of done initializers, ProcessLifecycleOwner's count of started activities, Koin). It also starts the replacement
 * server of stubs/.
 */
class TestApp : App() {
    override fun onCreate() {
        // Started before super.onCreate, so the app's first requests reach the server.
        LocalServer.start()
        // Koin refuses a second start in one process, so the previous test's instance is stopped.
        stopKoin()
        val owner = ProcessLifecycleOwner.get()
        // Restores a fresh process's state: no started or resumed activities, with pause and stop
        // already sent.
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (name, value) ->
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
        // Without this, AppInitializer keeps the previous test's initializers marked as done and
        // skips them.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // The authority is the package name plus ".androidx-startup", the one androidx.startup's
        // provider is declared under.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.jallenia.account.androidx-startup")
        super.onCreate()
    }
}
