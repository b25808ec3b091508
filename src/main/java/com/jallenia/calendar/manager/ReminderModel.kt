package com.jallenia.calendar.manager

/** A daily bookkeeping reminder at [hour]:[minute]; it rings only while [open]. */
data class ReminderModel(val hour: Int = 0, val minute: Int = 0, val open: Boolean = true) {
    /**
     * Pads both parts to two digits: hour 9 and minute 5 give "09:05".
     */
    fun getTimeString(): String = "%02d:%02d".format(hour, minute)
}
