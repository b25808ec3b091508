package com.ralterix.android.ad.core

import android.app.Application
import android.content.Context

/**
 * The ralterix ad SDK's entry point: the application context that its repository and caches read.
 */
object AdSdk {

    const val version = "1.5.5"

    private lateinit var app: Application

    fun init(application: Application) {
        app = application
    }

    fun getContext(): Context = app
}
