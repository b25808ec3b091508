package com.jallenia.calendar

import local.server.BillsApiHandler

/** Puts a bill into the local server's one store: of ledger [bookId], or of the [booksType] book when it is null. */
fun addBill(bookId: String?, type: Int, categoryName: String, amount: String, date: String, booksType: String = "PERSONAL") =
    BillsApiHandler.get().addRecord(if (bookId == null) booksType else "LEDGER", bookId, null, type, categoryName, amount, date, "", "")
