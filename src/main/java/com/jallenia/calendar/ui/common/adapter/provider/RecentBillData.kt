package com.jallenia.calendar.ui.common.adapter.provider

/** A recent month of a book. */
data class RecentBillData(val year: String, val month: String, val pay: String, val income: String)
