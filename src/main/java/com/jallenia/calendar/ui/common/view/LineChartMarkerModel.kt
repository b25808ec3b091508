package com.jallenia.calendar.ui.common.view

import com.jallenia.calendar.ui.chart.adapter.ChartMarkerHomeViewModel

/**
 * What the marker of a line chart point shows: a title, its largest records, the day's total and
 * the date.
 */
data class LineChartMarkerModel(
    val title: String,
    val list: List<ChartMarkerHomeViewModel>,
    val desc: String,
    val date: String
)
