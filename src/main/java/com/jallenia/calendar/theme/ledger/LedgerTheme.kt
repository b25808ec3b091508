package com.jallenia.calendar.theme.ledger

/**
 * The ledger that is open: set when the user switches to a ledger, read by its screens and
 * requests.
 */
object LedgerTheme {
    data class Ledger(val id: Int, val themeId: Int, val monthStartDay: Int, val name: String)

    /**
     * Until a ledger is set, currentBook returns id 0 and month start day 1.
     */
    private var current = Ledger(0, 0, 1, "")

    @JvmStatic
    fun setCurrentLedger(ledgerId: Int, themeId: Int, monthStartDay: Int, name: String) {
        /**
         * A new Ledger is built on each call, so a caller still holding an earlier currentBook()
         * result keeps the old values.
         */
        current = Ledger(ledgerId, themeId, monthStartDay, name)
    }

    @JvmStatic
    fun currentBook(): Ledger = current
}
