/*
 * Stores and reads simple values in the default MMKV instance, choosing the type from the value or
 * the default value.
 */
package com.jallenia.ad.util

import com.tencent.mmkv.MMKV

object MMKVUtil {
    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    /**
     * Values other than String, Int, Boolean or Long are silently not stored.
     */
    fun save(key: String, value: Any) {
        when (value) {
            is String -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
        }
    }

    /**
     * The default picks the decode type, so a default of 0 reads an Int, and an unsupported
     * default returns null.
     */
    operator fun get(key: String, defaultValue: Any = ""): Any? {
        return when (defaultValue) {
            is String -> mmkv.decodeString(key, defaultValue)
            is Int -> mmkv.decodeInt(key, defaultValue)
            is Boolean -> mmkv.decodeBool(key, defaultValue)
            is Long -> mmkv.decodeLong(key, defaultValue)
            else -> null
        }
    }

    fun delete(key: String) {
        mmkv.remove(key)
    }
}
