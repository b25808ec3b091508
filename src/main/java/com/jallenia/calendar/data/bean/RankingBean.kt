package com.jallenia.calendar.data.bean

/** A category of a month's bills: what was spent (or earned) in it and in how many bills. */
data class RankingBean(val categoryName: String = "", val amount: String = "0", val count: Int = 0)
