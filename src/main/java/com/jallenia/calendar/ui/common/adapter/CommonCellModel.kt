package com.jallenia.calendar.ui.common.adapter

import com.jallenia.calendar.data.bean.WeekStaticRecordsBean

/**
 * One cell of a CommonCellAdapter: type picks the provider, typePosition the row's action.
 */
data class CommonCellModel(
    val type: Int,
    val typePosition: Int,
    val data: Any?
)

/**
 * A ranking row: category icon, title with its share, amount and a progress bar of the share.
 */
data class ProgressCellModel(
    val pieIcon: Int,
    val title: String,
    val amount: String,
    val description: String,
    val progress: Int,
    val weekStaticRecordsBean: WeekStaticRecordsBean?
) {
    /**
     * Returns the source record, or null for rows built without one, as the family book's rows
     * are.
     */
    fun getData(): WeekStaticRecordsBean? = weekStaticRecordsBean
}
