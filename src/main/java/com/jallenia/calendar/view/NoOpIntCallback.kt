package com.jallenia.calendar.view

/**
 * Shared no-op callback taking an Int, usable as a default where no handler is supplied.
 */
object NoOpIntCallback : (Int) -> Unit {
    /**
     * Does nothing; one shared object serves every default.
     */
    override fun invoke(value: Int) {
        // default no-op callback
    }
}
