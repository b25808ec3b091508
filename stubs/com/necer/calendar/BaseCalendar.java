package com.necer.calendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import unnamed.DayDrawableProvider;
import unnamed.DayViewRenderer;
import unnamed.ItemClickDispatcher;

/**
 * Stand-in for NCalendar's calendar page (JitPack only): the weeks of the month of the picked day
 * (or, as a week calendar, its week), Sunday first, each day made and bound by the DayViewRenderer;
 * clicking a day picks it and tells the listener.
 */
public class BaseCalendar extends LinearLayout {
    /** Told the day picked, by a click or jumpDate. */
    public interface OnDayPickedListener {
        void onDayPicked(BaseCalendar calendar, LocalDate date);
    }

    private final boolean week;
    private LocalDate pivot = new LocalDate();
    private DayViewRenderer renderer;
    private DayDrawableProvider calendarBackground;
    private OnDayPickedListener listener;
    /** The page's own background, handed out by the default DayDrawableProvider. */
    public Drawable backgroundDrawable;

    public BaseCalendar(Context context, boolean week) {
        super(context);
        this.week = week;
        setOrientation(VERTICAL);
        calendarBackground = new ItemClickDispatcher(this, 0);
    }

    public void setCalendarAdapter(DayViewRenderer renderer) {
        this.renderer = renderer;
        notifyCalendar();
    }

    public void setCalendarBackground(DayDrawableProvider calendarBackground) {
        this.calendarBackground = calendarBackground;
        notifyCalendar();
    }

    public void setOnDayPickedListener(OnDayPickedListener listener) {
        this.listener = listener;
    }

    public LocalDate getPivotDate() {
        return pivot;
    }

    /** Picks the day given as yyyy-MM-dd and shows its page. */
    public void jumpDate(String date) {
        pick(LocalDate.parse(date), true);
    }

    void pick(LocalDate date, boolean notify) {
        pivot = date;
        notifyCalendar();
        if (notify && listener != null) listener.onDayPicked(this, date);
    }

    /** Makes the days of the page again, e.g. once the renderer's data changed. */
    public void notifyCalendar() {
        removeAllViews();
        if (renderer == null) return;
        LocalDate first = pivot.withDayOfMonth(1);
        LocalDate start = week ? pivot.minusDays(pivot.getDayOfWeek() % 7) : first.minusDays(first.getDayOfWeek() % 7);
        LocalDate end = week ? start.plusDays(6) : first.plusMonths(1).minusDays(1);
        if (calendarBackground != null) setBackground(calendarBackground.getDayDrawable(start, 0, 0));
        List<LocalDate> picked = new ArrayList<>();
        picked.add(pivot);
        for (LocalDate rowStart = start; !rowStart.isAfter(end); rowStart = rowStart.plusDays(7)) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                LocalDate date = rowStart.plusDays(i);
                View day = renderer.createView(getContext());
                if (date.isBefore(first)) {
                    renderer.bindPreviousMonth(day, date, picked);
                } else if (date.isAfter(first.plusMonths(1).minusDays(1))) {
                    renderer.bindOtherMonth(day, date, picked);
                } else {
                    renderer.bindCurrentMonth(day, date, picked);
                }
                day.setOnClickListener(v -> pick(date, true));
                row.addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
