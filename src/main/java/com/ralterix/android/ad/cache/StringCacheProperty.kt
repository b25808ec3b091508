/*
 * Delegate for a non-null String keyed by the property name. getString is given an empty-string
 * fallback, so reads never return null, and writes go through putString.
 */
package com.ralterix.android.ad.cache

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import unnamed.CacheStore

internal class StringCacheProperty(
    private val cacheProvider: () -> CacheStore<String>,
) : ReadWriteProperty<Any?, String> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String {
        return cacheProvider().getString(property.name, "")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        cacheProvider().putString(property.name, value)
    }
}
