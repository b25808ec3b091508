package com.jallenia.calendar.ui.chart.adapter

/**
 * One time tab of a chart: a week (value1 start date, value2 end date, yyyy-MM-dd), a month
 * (value1 year, value2 month) or a year (value1 year).
 */
data class ChartTimeTypeModel(val value1: String, val value2: String)

/**
 * One line of a chart marker: the category icon and its text.
 */
data class ChartMarkerHomeViewModel(val icon: Int, val text: String)
