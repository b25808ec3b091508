/*
 * Lists the three book kinds: personal, family and ledger.
 */
package com.jallenia.calendar.config

enum class BooksType {
    PERSONAL,
    FAMILY,
    LEDGER,
}
