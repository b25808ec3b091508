package com.jallenia.calendar.data.net

import com.jallenia.base.util.getHostKoin
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.WeekStaticApi

/**
 * The app's own API on the host of the Koin settings.
 */
private val retrofit: Retrofit by lazy {
    Retrofit.Builder()
        .baseUrl(getHostKoin())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

val api: WeekStaticApi by lazy { retrofit.create(WeekStaticApi::class.java) }

val timingApi: TimingApi by lazy { retrofit.create(TimingApi::class.java) }

fun weekStaticApi(): WeekStaticApi = api
