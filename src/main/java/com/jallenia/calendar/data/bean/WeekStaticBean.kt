package com.jallenia.calendar.data.bean

/**
 * Statistics of a week, month or year: the total and one line point per day (month for a year),
 * each with its largest records.
 */
data class WeekStaticBean(
    val totalAmount: String?,
    val lineList: List<WeekStaticLineBean>?
)

/**
 * One point of the line: its amount and date, with that point's records.
 */
data class WeekStaticLineBean(
    val amount: String?,
    val date: String?,
    val recordList: List<WeekStaticRecordsBean>?
)

/**
 * The records of a range by category (the ranking), sorted by amount.
 */
data class WeekStaticRecordsListBean(
    val records: List<WeekStaticRecordsBean>?
)

/**
 * Every field may be null, amounts and percent included, so readers must handle null.
 */
data class WeekStaticRecordsBean(
    val id: String?,
    val customerId: String?,
    val iconName: String?,
    val categoryName: String?,
    val amount: String?,
    val percent: String?,
    val date: String?
)
