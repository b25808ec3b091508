/*
 * Factory lambdas that turn a cache-store supplier into a property delegate, so a class can
 * declare a property by one of them and have its reads and writes go to that store. Each one takes
 * a function returning the CacheStore rather than a store. The float, nullable string, string and
 * long variants ignore the owner and property given to provideDelegate and build a fresh delegate
 * for each declared property. The int and bool variants hand the work, with a default value, to
 * IntCacheProperty and BoolCacheProperty.
 */
package com.ralterix.android.ad.cache

import androidx.annotation.RestrictTo
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import unnamed.BoolCacheProperty
import unnamed.CacheStore
import unnamed.IntCacheProperty

/**
 * 委托属性选择这些，自动读写缓存
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
val intCache: (cacheProvider: () -> CacheStore<String>) -> PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, Int>> =
    { cacheProvider -> IntCacheProperty(0, cacheProvider) }

/**
 * Same as intCache, but the caller chooses the default instead of 0.
 */
val intCacheWithDefault: (defaultValue: Int, cacheProvider: () -> CacheStore<String>) -> PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, Int>> =
    { defaultValue, cacheProvider -> IntCacheProperty(defaultValue, cacheProvider) }

/**
 * The cacheProvider is only captured here; FloatCacheProperty calls it on every read and write, so
 * a provider that later returns a different store takes effect at once.
 */
val floatCache: (cacheProvider: () -> CacheStore<String>) -> PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, Float>> =
    { cacheProvider ->
        PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, Float>> { _, _ -> FloatCacheProperty(cacheProvider) }
    }

/**
 * Unlike stringCache, a read gives null when nothing is stored, and assigning null passes null
 * straight to putString.
 */
val nullableStringCache: (cacheProvider: () -> CacheStore<String>) -> PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, String?>> =
    { cacheProvider ->
        PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, String?>> { _, _ -> NullableStringCacheProperty(cacheProvider) }
    }

/**
 * Non-null variant: StringCacheProperty reads with an empty-string fallback, so a key that was
 * never written still yields a String.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
val stringCache: (cacheProvider: () -> CacheStore<String>) -> PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, String>> =
    { cacheProvider ->
        PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, String>> { _, _ -> StringCacheProperty(cacheProvider) }
    }

/**
 * The key is the property name, so two longCache properties with the same name that share one
 * store read and write the same entry.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
val longCache: (cacheProvider: () -> CacheStore<String>) -> PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, Long>> =
    { cacheProvider ->
        PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, Long>> { _, _ -> LongCacheProperty(cacheProvider) }
    }

/**
 * Defaults to false, mirroring the 0 used by intCache.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
val boolCache: (cacheProvider: () -> CacheStore<String>) -> PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, Boolean>> =
    { cacheProvider -> BoolCacheProperty(false, cacheProvider) }

/**
 * Same as boolCache, but the caller chooses the default instead of false.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
val boolCacheWithDefault: (defaultValue: Boolean, cacheProvider: () -> CacheStore<String>) -> PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, Boolean>> =
    { defaultValue, cacheProvider -> BoolCacheProperty(defaultValue, cacheProvider) }

/**
 * The default and the onValueChanged callback are both forwarded unchanged to
 * ObservableBoolCacheProperty.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
val observableBoolCache: (
    defaultValue: Boolean,
    onValueChanged: (Boolean) -> Unit,
    cacheProvider: () -> CacheStore<String>
) -> PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, Boolean>> =
    { defaultValue, onValueChanged, cacheProvider ->
        ObservableBoolCacheProperty(defaultValue, onValueChanged, cacheProvider)
    }

/**
 * String counterpart of observableBoolCache; the default and callback go unchanged to
 * ObservableStringCacheProperty.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
val observableStringCache: (
    defaultValue: String,
    onValueChanged: (String) -> Unit,
    cacheProvider: () -> CacheStore<String>
) -> PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, String>> =
    { defaultValue, onValueChanged, cacheProvider ->
        ObservableStringCacheProperty(defaultValue, onValueChanged, cacheProvider)
    }
