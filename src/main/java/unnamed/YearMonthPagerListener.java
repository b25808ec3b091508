/*
 * When the month wheel changes, rebuilds the lunar day wheel for the selected year and month,
 * taking leap months into account. It then moves the day selection back into range if needed and
 * notifies the selection callback.
 */
package unnamed;

public final class YearMonthPagerListener implements DateChangeListener {
    public final CalendarPagerHost host;

    public YearMonthPagerListener(CalendarPagerHost calendarPagerHost) {
        this.host = calendarPagerHost;
    }

    @Override
    public final void onDateChanged(int i) {
        CalendarPagerHost calendarPagerHost = this.host;
        // The year wheel's index is an offset from startYear, so index 3 with startYear 1900 means
        // 1903.
        int currentItem = calendarPagerHost.yearWheel.getCurrentItem() + calendarPagerHost.startYear;
        int currentItem2 = calendarPagerHost.dayWheel.getCurrentItem();
        int i5;
        // With no leap month, or an index before the leap month, index i is lunar month i + 1:
        // with leap month 4, indices 0 to 3 are months 1 to 4.
        if (LunarCalendarUtil.leapMonth(currentItem) == 0 || i <= LunarCalendarUtil.leapMonth(currentItem) - 1) {
            calendarPagerHost.dayWheel.setAdapter(new WheelListAdapter(LunarCalendarUtil.dayLabels(LunarCalendarUtil.monthDays(currentItem, i + 1))));
            i5 = LunarCalendarUtil.monthDays(currentItem, i + 1);
        } else if (calendarPagerHost.monthWheel.getCurrentItem() == LunarCalendarUtil.leapMonth(currentItem)) {
            // The leap month itself is selected: it follows its month, at the position of its
            // number
            calendarPagerHost.dayWheel.setAdapter(new WheelListAdapter(LunarCalendarUtil.dayLabels(LunarCalendarUtil.leapMonthDays(currentItem))));
            i5 = LunarCalendarUtil.leapMonthDays(currentItem);
        } else {
            // After the leap month, indices shift by one, so with leap month 4 the index 5 is
            // month 5.
            calendarPagerHost.dayWheel.setAdapter(new WheelListAdapter(LunarCalendarUtil.dayLabels(LunarCalendarUtil.monthDays(currentItem, i))));
            i5 = LunarCalendarUtil.monthDays(currentItem, i);
        }
        // Keeps the day index in range when the new month is shorter, so day index 29 in a 29-day
        // month moves to 28.
        if (currentItem2 > i5 - 1) {
            calendarPagerHost.dayWheel.setCurrentItem(i5 - 1);
        }
        // The callback fires whether or not the day selection moved.
        SelectionCallback selectionCallback = calendarPagerHost.selectionCallback;
        if (selectionCallback != null) {
            selectionCallback.onSelected();
        }
    }
}
