/*
 * Holds a shared MMKV-backed store and a shared in-memory store, each built lazily on first access
 * and then reused.
 */
package com.ralterix.android.ad.cache

import androidx.annotation.RestrictTo
import com.tencent.mmkv.MMKV
import unnamed.MemoryCache
import unnamed.MmkvCache

/**
 * 创建缓存的工厂
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal object CacheFactory {

    /**
     * 默认的mmkv缓存
     */
    val localCache: MmkvCache by lazy {
        MmkvCache(MMKV.defaultMMKV())
    }

    /**
     * 内存缓存，不缓存到硬盘
     */
    val memoryCache: MemoryCache by lazy {
        MemoryCache()
    }

    /**
     * 创建一个指定ID的mmkv缓存
     */
    @JvmStatic
    fun createMmkvCache(id: String): MmkvCache {
        // Nothing is cached here: every call wraps a new MmkvCache around mmkvWithID(id).
        return MmkvCache(MMKV.mmkvWithID(id))
    }
}
