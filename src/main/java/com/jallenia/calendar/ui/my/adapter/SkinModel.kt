package com.jallenia.calendar.ui.my.adapter

import android.os.Parcelable
import com.jallenia.calendar.R
import kotlinx.parcelize.Parcelize

/**
 * A skin of a book: its name and preview picture; inUse marks the one the book wears.
 */
@Parcelize
data class SkinModel(val id: Int, val name: String, val skinShow: Int, val inUse: Boolean = false) : Parcelable {
    /** The background of the picked day of the calendar in this skin. */
    fun selectedDayBackground(): Int =
        intArrayOf(R.drawable.bg_calendar_selected_classic, R.drawable.bg_calendar_selected_fresh, R.drawable.bg_calendar_selected_warm)[id]

    /** The colour of the mark under a day that has bills. */
    fun recordMarkColor(): Int = intArrayOf(0xFFFF7043.toInt(), 0xFF43A047.toInt(), 0xFFF9A825.toInt())[id]
}
