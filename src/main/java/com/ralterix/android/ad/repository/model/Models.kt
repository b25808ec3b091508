package com.ralterix.android.ad.repository.model

import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache

/** Answer to the launch report: the business id of this device. */
data class LaunchBean(val businessId: String?) {
    fun save() {
        // A null id keeps the stored one.
        businessId?.let { AdConfigCache.businessId = it }
    }
}

/** Answer to the blacklist update. */
data class BlackBean(val isBlack: String?)

/** Answer to the ad switch: business id, blacklist flag ("1" = black) and its type. */
data class SwitchBean(val businessId: String?, val isBlack: String?, val blackType: String?) {
    fun save() {
        businessId?.let { AdConfigCache.businessId = it }
        // Anything other than "1", including null, clears the flag.
        AdConfigCache.isBlack = isBlack == "1"
        // A null type is stored as "".
        AdConfigCache.blackType = blackType ?: ""
    }
}

/** Seconds between two local feeds. */
data class AdLoopPlayBean(val feedLoopPlay: Int) {
    fun save() {
        // Stored without a range check; 0 or a negative value removes the gap between feeds.
        AdLoopPlayCache.feedLoopSeconds = feedLoopPlay
    }
}

/** A local feed ad: title, images, link and the template layout (0 = the default one). */
data class FeedBean(
    val title: String?,
    val url: String?,
    val topUrl: String?,
    val link: String?,
    val layoutRes: Int = 0,
)

data class SplashBean(val url: String?, val link: String?)

data class VideoBean(val url: String?, val link: String?)

data class InsertBean(val url: String?, val link: String?)
