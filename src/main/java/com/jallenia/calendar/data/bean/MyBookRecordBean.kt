package com.jallenia.calendar.data.bean

/** A ledger (账本) of the user as the home bill tab lists it. */
data class MyBookRecordBean(
    val id: String? = null,
    val name: String? = null,
    val themeId: String? = null,
    val monthStartDay: String? = null
)
