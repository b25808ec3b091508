/*
 * Reads the Android ID from the ad local cache, logs it under an init tag, and returns it
 * unchanged.
 */
package unnamed

import com.ralterix.android.ad.repository.localcache.AdLocalCache

internal class AndroidIdProvider {
    fun fetchAndroidId(): String {
        val androidId = AdLocalCache.androidId
        Logger.log("CJAdSdk.Init", "BDConvert 读取androidId $androidId")
        return androidId
    }
}
