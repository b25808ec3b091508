/*
 * log writes debug lines under the fixed tag, d writes debug lines under the caller's tag, and
 * logTag writes info lines.
 */
package unnamed

import android.util.Log

/**
 * The startover library's logger.
 */
object LogUtil {
    private const val TAG = "startover"

    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun logTag(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
