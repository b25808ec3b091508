/*
 * Builds Retrofit services for the report API on a single shared factory. create makes a new
 * OkHttp client for each call, with 10-second connect and read timeouts and one interceptor. That
 * interceptor sends requests meant for the base host to the host named by the Koin property
 * reportHost.
 */
package com.jallenia.ad.net

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * Makes the report API. The base URL names the server's host; the `reportHost` setting, when set,
 * says where that host is served, and every request to it goes there.
 */
class RetrofitFactory private constructor() : KoinComponent {

    companion object {
        private val factory by lazy { RetrofitFactory() }

        @JvmStatic
        fun getInstance() = factory
    }

    fun <T> create(url: String, clazz: Class<T>): T {
        val base = HttpUrl.get(if (url.endsWith("/")) url else "$url/")
        // The property is read once per create call, so a later change only affects services
        // created after it.
        val served = getKoin().getProperty<String>("reportHost")?.let { HttpUrl.get(it) }
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request()
                val target = request.url()
                // Only requests to the base host are moved; requests to other hosts pass through
                // unchanged.
                if (served == null || target.host() != base.host()) {
                    chain.proceed(request)
                } else {
                    val moved = target.newBuilder().scheme(served.scheme()).host(served.host()).port(served.port()).build()
                    chain.proceed(request.newBuilder().url(moved).build())
                }
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(base)
            .client(client)
            .addConverterFactory(CustomConverterFactory.create())
            .build()
            .create(clazz)
    }
}
