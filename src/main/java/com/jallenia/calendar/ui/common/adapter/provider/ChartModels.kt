package com.jallenia.calendar.ui.common.adapter.provider

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.jallenia.calendar.ui.common.adapter.ProgressCellModel

/**
 * data holds the line's points; title and desc head the chart card.
 */
data class LineChartModel(val title: String, val desc: String, val data: List<Entry>)

/**
 * recordColor colours both the pie slice and the legend dot; textColor colours the legend text.
 */
data class PieChartRecordModel(
    val recordColor: Int,
    val textColor: Int,
    val title: String,
    val date: String,
    val amount: String
)

/**
 * Slice colours are taken from records by index, so records and data must be in the same order.
 */
data class PieChartModel(val data: List<PieEntry>, val records: List<PieChartRecordModel>)

/**
 * The line chart and the pie chart shown together at the top of the chart screen.
 */
data class LinePieChartModel(val lineChartModel: LineChartModel, val pieChartModel: PieChartModel)

/**
 * A ranking: the first rows in data, the rest in moreViewData behind a "more" row.
 */
data class ProgressModel(
    val title: String,
    val data: List<ProgressCellModel>,
    val loadStatus: Int,
    val moreViewData: List<ProgressCellModel>,
    val showMoreLayout: Boolean
)
