package com.jallenia.calendar.ui.billdetail.view

/** A row of the home ledger popup: the ledger's name and its record ([data]). */
data class HomeLedgerBean(val name: String, val data: Any?)
