package unnamed

import com.ralterix.android.ad.core.AdSdk
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Sends the SDK version, package and business id of this device with every ad-server call.
 */
class HeaderInterceptor : Interceptor {
    /**
     * header() replaces any header of the same name. getContext() needs AdSdk.init to have run
     * first.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("sdkVersion", AdSdk.version)
            .header("packageName", AdSdk.getContext().packageName)
            .header("businessId", AdConfigCache.businessId)
            .build()
        return chain.proceed(request)
    }
}

object HttpClientConfig {
    /**
     * Logs each exchange on the wire: method, url, code and time taken.
     */
    class NetworkInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val start = System.nanoTime()
            // An exception from proceed propagates unlogged.
            val response = chain.proceed(request)
            // Integer division truncates: 2_500_000 ns gives 2 ms.
            val tookMs = (System.nanoTime() - start) / 1_000_000
            Logger.log("CJAdSdk.Http", "${request.method()} ${request.url()} -> ${response.code()} (${tookMs}ms)")
            return response
        }
    }
}

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Logger.log("CJAdSdk.Http", message)
    }
}
