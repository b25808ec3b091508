package com.ralterix.android.ad.repository.localcache

import com.ralterix.android.ad.cache.CacheFactory
import com.ralterix.android.ad.cache.boolCache
import com.ralterix.android.ad.cache.intCache
import com.ralterix.android.ad.cache.longCache
import com.ralterix.android.ad.cache.observableStringCache
import com.ralterix.android.ad.cache.stringCache
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * What the ad server says of this device: its business id and whether it is blacklisted.
 */
object AdConfigCache {
    /**
     * One extra slot with DROP_OLDEST means tryEmit never fails or suspends. There is no replay,
     * so a collector that subscribes later misses earlier ids.
     */
    private val _businessIdFlow = MutableSharedFlow<String>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Emits each new business id the server assigns; a collector that lags gets the latest. */
    val businessIdFlow: SharedFlow<String> get() = _businessIdFlow

    /**
     * Emits only when the stored id actually changes.
     */
    var businessId: String by observableStringCache("", { _businessIdFlow.tryEmit(it) }) { CacheFactory.localCache }

    var blackType: String by stringCache { CacheFactory.localCache }

    var isBlack: Boolean by boolCache { CacheFactory.localCache }
}

/**
 * The device's ids and what has been reported of it.
 */
object AdLocalCache {
    var oaid: String by stringCache { CacheFactory.localCache }
    var androidId: String by stringCache { CacheFactory.localCache }
    var totalCpm: Int by intCache { CacheFactory.localCache }
    var activeReported: Boolean by boolCache { CacheFactory.localCache }
    var reActiveReported: Boolean by boolCache { CacheFactory.localCache }
    var reActiveReportTime: Long by longCache { CacheFactory.localCache }
    var sysInfoReported: Boolean by boolCache { CacheFactory.localCache }
    var accessCpmReported: Boolean by boolCache { CacheFactory.localCache }
}

/**
 * The loop-play setting of the server: how many seconds must pass between two local feeds.
 */
object AdLoopPlayCache {
    var feedLoopSeconds: Int by intCache { CacheFactory.localCache }
    /**
     * Kept in memoryCache rather than localCache, so it resets with the process and the first
     * local feed after a restart is always allowed.
     */
    private var lastLocalFeedTime: Long by longCache { CacheFactory.memoryCache }

    /**
     * A true result records now as the last feed time, so call it only when a feed is actually
     * about to load.
     */
    fun canLoadLocalFeed(): Boolean {
        val now = System.currentTimeMillis()
        // 0 means no feed yet. With feedLoopSeconds 30 and the last feed at t, a call at t+20s
        // gives 20000 < 30000 and returns false; a call at t+31s returns true. Zero or negative
        // seconds never block.
        if (lastLocalFeedTime != 0L && now - lastLocalFeedTime < feedLoopSeconds * 1000L) return false
        lastLocalFeedTime = now
        return true
    }
}
