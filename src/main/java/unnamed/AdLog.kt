package unnamed

import android.util.Log

/**
 * Logs throwables of the ralterix SDK under the tag last set with [tag].
 */
object AdLog {
    /**
     * One tag for all callers; tag() changes it for every later log.
     */
    private var currentTag = "CJAdSdk"

    fun tag(tag: String) {
        currentTag = tag
    }

    fun d(throwable: Throwable) {
        // Passing the throwable also logs its stack trace.
        Log.d(currentTag, throwable.message ?: throwable.toString(), throwable)
    }
}
