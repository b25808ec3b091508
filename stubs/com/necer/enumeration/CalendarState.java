package com.necer.enumeration;

/** Stand-in for NCalendar (JitPack only): whether the calendar shows a week or a whole month. */
public enum CalendarState {
    WEEK,
    MONTH
}
