package unnamed

import android.util.Log

/** The app's event tracking: each event is logged and counted for this run. */
object Analytics {
    /**
     * Kept in memory only, so the counts restart with each process.
     */
    val counts = mutableMapOf<String, Int>()

    @JvmStatic
    fun onEvent(event: String) {
        counts[event] = (counts[event] ?: 0) + 1
        Log.i("Analytics", event)
    }
}
