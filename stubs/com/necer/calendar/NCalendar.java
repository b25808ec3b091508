package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.necer.enumeration.CalendarState;

import org.joda.time.LocalDate;

import unnamed.DayViewRenderer;

/**
 * Stand-in for NCalendar's NCalendar (JitPack only): a week calendar and a month calendar of which
 * one shows (calendarState); a day picked in one is picked in the other, and the listener is told.
 */
public class NCalendar extends LinearLayout {
    /** Told the year, month and day picked. */
    public interface OnCalendarChangedListener {
        void onCalendarChange(BaseCalendar calendar, int year, int month, LocalDate date);
    }

    public final BaseCalendar weekCalendar;
    public final BaseCalendar monthCalendar;
    private CalendarState calendarState = CalendarState.MONTH;
    private OnCalendarChangedListener listener;

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        weekCalendar = new BaseCalendar(context, true);
        monthCalendar = new BaseCalendar(context, false);
        BaseCalendar.OnDayPickedListener picked = (calendar, date) -> {
            (calendar == weekCalendar ? monthCalendar : weekCalendar).pick(date, false);
            if (listener != null) listener.onCalendarChange(calendar, date.getYear(), date.getMonthOfYear(), date);
        };
        weekCalendar.setOnDayPickedListener(picked);
        monthCalendar.setOnDayPickedListener(picked);
        addView(weekCalendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(monthCalendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekCalendar.setVisibility(GONE);
    }

    public CalendarState getCalendarState() {
        return calendarState;
    }

    public void toWeek() {
        calendarState = CalendarState.WEEK;
        weekCalendar.setVisibility(VISIBLE);
        monthCalendar.setVisibility(GONE);
    }

    public void toMonth() {
        calendarState = CalendarState.MONTH;
        monthCalendar.setVisibility(VISIBLE);
        weekCalendar.setVisibility(GONE);
    }

    public void setCalendarAdapter(DayViewRenderer renderer) {
        weekCalendar.setCalendarAdapter(renderer);
        monthCalendar.setCalendarAdapter(renderer);
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    public void notifyCalendar() {
        weekCalendar.notifyCalendar();
        monthCalendar.notifyCalendar();
    }
}
