package com.jallenia.calendar.data.net

import com.jallenia.base.util.getHostKoin
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.WeekStaticApi

/**
 * The app's own API on the host of the Koin settings.
 */
val api: WeekStaticApi by lazy {
    Retrofit.Builder()
        .baseUrl(getHostKoin())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(WeekStaticApi::class.java)
}

fun weekStaticApi(): WeekStaticApi = api
