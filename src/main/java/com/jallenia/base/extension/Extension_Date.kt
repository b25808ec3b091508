package com.jallenia.base.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The year of this date ("yyyy"). */
fun Date.toFormatStringYear(): String = SimpleDateFormat("yyyy", Locale.CHINA).format(this)

/** The month of this date ("MM"). */
fun Date.toFormatStringMonth(): String = SimpleDateFormat("MM", Locale.CHINA).format(this)

/** This date as "yyyy-MM-dd". */
fun Date.toFormatStringYearMonthDay(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(this)
