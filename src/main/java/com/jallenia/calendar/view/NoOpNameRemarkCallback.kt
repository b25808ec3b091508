/*
 * Singleton two-string callback that ignores both arguments, usable as a default handler.
 */
package com.jallenia.calendar.view

object NoOpNameRemarkCallback : (String, String) -> Unit {
    override fun invoke(first: String, second: String) {
        // default no-op callback
    }
}
