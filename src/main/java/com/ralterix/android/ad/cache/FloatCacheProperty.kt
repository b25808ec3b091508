/*
 * Delegate that stores a Float under the property's own name, fetching the CacheStore from
 * cacheProvider on each get and set instead of holding it.
 */
package com.ralterix.android.ad.cache

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import unnamed.CacheStore

internal class FloatCacheProperty(
    private val cacheProvider: () -> CacheStore<String>,
) : ReadWriteProperty<Any?, Float> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Float {
        return cacheProvider().getFloat(property.name)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Float) {
        cacheProvider().putFloat(property.name, value)
    }
}
