/*
 * Defines a typed key-value store with two backings: MmkvCache writes through to an MMKV instance,
 * and MemoryCache keeps values in a map for the life of the process. IntCacheProperty and
 * BoolCacheProperty turn a Kotlin property into reads and writes of the store under the property's
 * bare name. They call cacheProvider() on each access, so same-named properties on one store share
 * a key.
 */
package unnamed

/**
 * A key-value store behind the ralterix cache properties.
 */
interface CacheStore<K> {
    fun getInt(key: K, default: Int = 0): Int
    fun putInt(key: K, value: Int)
    fun getBool(key: K, default: Boolean = false): Boolean
    fun putBool(key: K, value: Boolean)
    fun getFloat(key: K, default: Float = 0f): Float
    fun putFloat(key: K, value: Float)
    fun getLong(key: K, default: Long = 0L): Long
    fun putLong(key: K, value: Long)
    fun getString(key: K, default: String): String
    /**
     * Unlike getString, this tells an absent or non-String entry (null) apart from a stored value.
     * In both stores putString(key, null) removes the key, so a later read gives null or the
     * default.
     */
    fun getStringOrNull(key: K): String?
    fun putString(key: K, value: String?)
}

/**
 * Kept in MMKV: survives a restart.
 */
class MmkvCache(private val mmkv: com.tencent.mmkv.MMKV) : CacheStore<String> {
    override fun getInt(key: String, default: Int) = mmkv.decodeInt(key, default)
    override fun putInt(key: String, value: Int) { mmkv.encode(key, value) }
    override fun getBool(key: String, default: Boolean) = mmkv.decodeBool(key, default)
    override fun putBool(key: String, value: Boolean) { mmkv.encode(key, value) }
    override fun getFloat(key: String, default: Float) = mmkv.decodeFloat(key, default)
    override fun putFloat(key: String, value: Float) { mmkv.encode(key, value) }
    override fun getLong(key: String, default: Long) = mmkv.decodeLong(key, default)
    override fun putLong(key: String, value: Long) { mmkv.encode(key, value) }
    /**
     * decodeString is handed the default, but its result is still nullable, so the elvis keeps the
     * non-null return type.
     */
    override fun getString(key: String, default: String): String = mmkv.decodeString(key, default) ?: default
    override fun getStringOrNull(key: String): String? = mmkv.decodeString(key, null)
    override fun putString(key: String, value: String?) {
        if (value == null) mmkv.remove(key) else mmkv.encode(key, value)
    }
}

/**
 * Kept in memory only: lost when the process ends.
 */
class MemoryCache : CacheStore<String> {
    /**
     * ConcurrentHashMap accepts no null values, which is why putString removes the key instead of
     * storing null.
     */
    private val values = java.util.concurrent.ConcurrentHashMap<String, Any>()

    /**
     * Returns the default whenever the key is missing or holds another type: after putInt("a", 5),
     * getLong("a", 0L) gives 0L, because the boxed Integer is not a Long.
     */
    private inline fun <reified T> read(key: String, default: T): T = values[key] as? T ?: default

    override fun getInt(key: String, default: Int) = read(key, default)
    override fun putInt(key: String, value: Int) { values[key] = value }
    override fun getBool(key: String, default: Boolean) = read(key, default)
    override fun putBool(key: String, value: Boolean) { values[key] = value }
    override fun getFloat(key: String, default: Float) = read(key, default)
    override fun putFloat(key: String, value: Float) { values[key] = value }
    override fun getLong(key: String, default: Long) = read(key, default)
    override fun putLong(key: String, value: Long) { values[key] = value }
    /**
     * A key holding a non-String value reads as the default here.
     */
    override fun getString(key: String, default: String) = read(key, default)
    override fun getStringOrNull(key: String): String? = values[key] as? String
    override fun putString(key: String, value: String?) {
        if (value == null) values.remove(key) else values[key] = value
    }
}

/**
 * An Int property kept in the store under its own name.
 */
class IntCacheProperty(
    private val defaultValue: Int,
    private val cacheProvider: () -> CacheStore<String>,
) : kotlin.properties.PropertyDelegateProvider<Any?, kotlin.properties.ReadWriteProperty<Any?, Int>> {
    /**
     * Runs once per delegated property. The key is that property's simple name, so after a rename,
     * reads go to a new key and return the default.
     */
    override fun provideDelegate(thisRef: Any?, property: kotlin.reflect.KProperty<*>) =
        object : kotlin.properties.ReadWriteProperty<Any?, Int> {
            override fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>) =
                cacheProvider().getInt(property.name, defaultValue)

            // Writes every time and notifies no one, unlike the observable variants.
            override fun setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, value: Int) =
                cacheProvider().putInt(property.name, value)
        }
}

/**
 * A Boolean property kept in the store under its own name.
 */
class BoolCacheProperty(
    private val defaultValue: Boolean,
    private val cacheProvider: () -> CacheStore<String>,
) : kotlin.properties.PropertyDelegateProvider<Any?, kotlin.properties.ReadWriteProperty<Any?, Boolean>> {
    override fun provideDelegate(thisRef: Any?, property: kotlin.reflect.KProperty<*>) =
        object : kotlin.properties.ReadWriteProperty<Any?, Boolean> {
            override fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>) =
                cacheProvider().getBool(property.name, defaultValue)

            override fun setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, value: Boolean) =
                cacheProvider().putBool(property.name, value)
        }
}
