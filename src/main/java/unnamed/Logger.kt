package unnamed

import android.util.Log

/**
 * The ralterix SDK's logger: one debug line per call under the given tag.
 */
object Logger {
    /**
     * JvmStatic lets Java call Logger.log without going through INSTANCE.
     */
    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
