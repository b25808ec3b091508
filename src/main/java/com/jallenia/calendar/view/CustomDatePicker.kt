/*
 * Places three WheelViews side by side with equal weight, for the year (2000 to 2050), the month
 * and the day. The year, month and day fields keep each selection as a digit string. setDate turns
 * all three wheels to a date. onWheelChanged refills the day list for the shown month, clamps the
 * day into it, rebuilds selectedDate and tells listener. getSelectDate runs that rebuild first, so
 * the date it returns matches the wheels.
 */
package com.jallenia.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.wx.wheelview.widget.WheelView
import java.util.Calendar
import java.util.Date
import unnamed.ListenerAdapter
import unnamed.TimeSelectListener

/**
 * A year / month / day picker of three wheels; [getSelectDate] is the day they show and
 * [listener] hears each change.
 */
class CustomDatePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun interface OnDateSelectedListener {
        fun onDateSelected(date: Date)
    }

    @JvmField var year: String = ""
    @JvmField var month: String = ""
    @JvmField var day: String = ""
    @JvmField var selectedDate: Date = Date()
    @JvmField var listener: OnDateSelectedListener? = null
    @JvmField var selectedPosition: Int = 0

    @JvmField val yearWheel = WheelView<String>(context)
    @JvmField val monthWheel = WheelView<String>(context)
    @JvmField val dayWheel = WheelView<String>(context)

    init {
        orientation = HORIZONTAL
        listOf(yearWheel, monthWheel, dayWheel).forEach { addView(it, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)) }
        // Year item i stands for FIRST_YEAR + i, so setDate selects index year − 2000; for
        // example, 2024 is index 24.
        yearWheel.setWheelData((FIRST_YEAR..LAST_YEAR).map { "${it}年" })
        monthWheel.setWheelData((1..12).map { "${it}月" })
        yearWheel.setOnWheelItemSelectedListener(TimeSelectListener(this))
        // digits drops the suffix, so "3月" becomes "3", which onWheelChanged reads as month 3.
        monthWheel.setOnWheelItemSelectedListener { _, item -> month = digits(item); onWheelChanged() }
        dayWheel.setOnWheelItemSelectedListener(ListenerAdapter(this, 0))
        setDate(selectedDate)
    }

    fun getSelectDate(): Date {
        onWheelChanged()
        return selectedDate
    }

    /** Turns the wheels to [date]. */
    fun setDate(date: Date) {
        val calendar = Calendar.getInstance().apply { time = date }
        year = calendar.get(Calendar.YEAR).toString()
        // Calendar months count from 0, so March (2) is stored as "3"; the month wheel index below
        // stays 0-based.
        month = (calendar.get(Calendar.MONTH) + 1).toString()
        day = calendar.get(Calendar.DAY_OF_MONTH).toString()
        selectedDate = date
        yearWheel.setSelection(calendar.get(Calendar.YEAR) - FIRST_YEAR)
        monthWheel.setSelection(calendar.get(Calendar.MONTH))
        dayWheel.setSelection(calendar.get(Calendar.DAY_OF_MONTH) - 1)
    }

    /** The day wheel holds the days of the shown month; the date follows the three wheels. */
    private fun onWheelChanged() {
        val calendar = Calendar.getInstance().apply {
            // clear() drops the time fields, so the resulting date falls at midnight of the picked
            // day.
            clear()
            set(year.toIntOrNull() ?: FIRST_YEAR, (month.toIntOrNull() ?: 1) - 1, 1)
        }
        // For example, February 2024 gives 29 and February 2023 gives 28; the day wheel is
        // refilled only when this count changes.
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        if (dayWheel.wheelData.size != days) {
            dayWheel.setWheelData((1..days).map { "${it}日" })
        }
        // A day beyond the month's end is pulled back, so "31" in April becomes 30; text that does
        // not parse counts as day 1.
        calendar.set(Calendar.DAY_OF_MONTH, (day.toIntOrNull() ?: 1).coerceIn(1, days))
        selectedDate = calendar.time
        listener?.onDateSelected(selectedDate)
    }

    private fun digits(item: String) = item.filter { it.isDigit() }

    companion object {
        private const val FIRST_YEAR = 2000
        private const val LAST_YEAR = 2050
    }
}
