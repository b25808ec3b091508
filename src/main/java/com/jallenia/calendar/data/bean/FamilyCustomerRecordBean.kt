package com.jallenia.calendar.data.bean

/** A bill of a book as the server lists it; customerId is the member who wrote it. */
data class FamilyCustomerRecordBean(
    val id: String? = null,
    val customerId: String? = null,
    val categoryName: String? = null,
    val amount: String = "0",
    val date: String = "",
    val remark: String? = null
)
