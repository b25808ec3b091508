package com.jallenia.calendar.data.net

import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.getHostKoin
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.WeekStaticApi

/**
 * The app's own API on the host of the Koin settings.
 */
internal val retrofit: Retrofit by lazy {
    // This is created on first use, so getHostKoin() is read once. A host changed later does not
    // reach this instance.
    Retrofit.Builder()
        .baseUrl(getHostKoin())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

/** The same API for the signed-in user's calls: each request carries the "token" of [UserInfoManager]. */
internal val tokenRetrofit: Retrofit by lazy {
    // The interceptor runs on each request, so it sends the token current at that moment. header()
    // replaces any token header already set.
    val client = OkHttpClient.Builder()
        .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("token", UserInfoManager.getToken()).build()) }
        .build()
    Retrofit.Builder()
        .baseUrl(getHostKoin())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

/**
 * api and weekStaticApi() hand back this one instance, built on retrofit with no token header.
 */
val api: WeekStaticApi by lazy { retrofit.create(WeekStaticApi::class.java) }

/**
 * This is built on retrofit, so timing calls carry no token header.
 */
val timingApi: TimingApi by lazy { retrofit.create(TimingApi::class.java) }

fun weekStaticApi(): WeekStaticApi = api
