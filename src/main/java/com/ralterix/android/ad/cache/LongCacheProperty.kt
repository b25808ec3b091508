/*
 * Delegate that maps a Long property to the store entry named after the property. The store is
 * fetched again through cacheProvider on every access, so renaming the property changes the key.
 */
package com.ralterix.android.ad.cache

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import unnamed.CacheStore

internal class LongCacheProperty(
    private val cacheProvider: () -> CacheStore<String>,
) : ReadWriteProperty<Any?, Long> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Long {
        return cacheProvider().getLong(property.name)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
        cacheProvider().putLong(property.name, value)
    }
}
