/*
 * Holds a reusable holder whose three reflected methods are all null, plus a mutable, initially
 * null cache slot, both shared through this singleton object.
 */
package unnamed

import java.lang.reflect.Method

internal object MethodCache {
    class MethodHolder(
        @JvmField val primaryMethod: Method?,
        @JvmField val secondaryMethod: Method?,
        @JvmField val tertiaryMethod: Method?
    )

    @JvmField
    val emptyMethods = MethodHolder(null, null, null)
    @JvmField
    var cachedMethods: MethodHolder? = null
}
