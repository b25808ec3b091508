/*
 * Gives today's, yesterday's and tomorrow's local date as year-month-day strings, each read from a
 * fresh Calendar and formatted with one shared formatter created on first use.
 */
package com.jallenia.ad.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtil {
    private val dFormat by lazy{ SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE) }
    val localData: String
        get() = dFormat.format(Calendar.getInstance().time) //获取本地日期


    val yesterdayLocalData: String
        get() {
            val calendar = Calendar.getInstance()
            // Calendar.add rolls across month and year ends, so the first of a month yields the
            // previous month's last day.
            calendar.add(Calendar.DATE, -1)
            return dFormat.format(calendar.time)
        }

    val tomorrowLocalData: String
        get() {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 1)
            return dFormat.format(calendar.time)
        }

    /** date in format's pattern. */
    fun date2String(date: Date, format: SimpleDateFormat): String = format.format(date)
}
