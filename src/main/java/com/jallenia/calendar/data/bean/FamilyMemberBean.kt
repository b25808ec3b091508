package com.jallenia.calendar.data.bean

/** A member of the user's family book. */
data class FamilyMemberBean(val customerId: String? = null, val nickname: String? = null)
