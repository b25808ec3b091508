/*
 * Delegate for a String? property keyed by its name. Reads go through getStringOrNull, so an
 * absent entry comes back as null, and writes pass the value, null included, to putString.
 */
package com.ralterix.android.ad.cache

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import unnamed.CacheStore

internal class NullableStringCacheProperty(
    private val cacheProvider: () -> CacheStore<String>,
) : ReadWriteProperty<Any?, String?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String? {
        return cacheProvider().getStringOrNull(property.name)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        cacheProvider().putString(property.name, value)
    }
}
