/*
 * Provides Boolean and String property delegates stored in a CacheStore under the property's name,
 * with a listener for writes that change the value. Each get or set calls cacheProvider() again,
 * so the store is looked up at access time, not when the delegate is made. A set reads the current
 * value, writes the new one, and only then calls the listener, so a listener that reads the
 * property sees the new value.
 */
package com.ralterix.android.ad.cache

import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import unnamed.CacheStore

/**
 * A Boolean kept in the store under the property's name; [onValueChanged] runs after a set that
 * changes the stored value.
 */
internal class ObservableBoolCacheProperty(
    private val defaultValue: Boolean,
    private val onValueChanged: (Boolean) -> Unit,
    private val cacheProvider: () -> CacheStore<String>,
) : PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, Boolean>> {
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>) =
        object : ReadWriteProperty<Any?, Boolean> {
            override fun getValue(thisRef: Any?, property: KProperty<*>) =
                cacheProvider().getBool(property.name, defaultValue)

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
                // The old value comes through getValue, so a missing key counts as the default: on
                // a fresh store, setting false when the default is false still writes the key but
                // fires no callback.
                val changed = getValue(thisRef, property) != value
                cacheProvider().putBool(property.name, value)
                if (changed) onValueChanged(value)
            }
        }
}

/**
 * The String form of [ObservableBoolCacheProperty].
 */
internal class ObservableStringCacheProperty(
    private val defaultValue: String,
    private val onValueChanged: (String) -> Unit,
    private val cacheProvider: () -> CacheStore<String>,
) : PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, String>> {
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>) =
        object : ReadWriteProperty<Any?, String> {
            override fun getValue(thisRef: Any?, property: KProperty<*>) =
                cacheProvider().getString(property.name, defaultValue)

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
                // Same rule as the Boolean form: a value equal to the stored one (or to the
                // default when the key is absent) is written but not reported.
                val changed = getValue(thisRef, property) != value
                cacheProvider().putString(property.name, value)
                if (changed) onValueChanged(value)
            }
        }
}
