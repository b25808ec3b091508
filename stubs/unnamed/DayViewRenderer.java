package unnamed;

import android.content.Context;
import android.view.View;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * Stand-in for NCalendar's day adapter (JitPack only): makes the view of one day and binds a day
 * of the shown month, of the month before or of the month after; pivotDate holds the picked days.
 */
public abstract class DayViewRenderer {
    public abstract View createView(Context context);

    public abstract void bindCurrentMonth(View view, LocalDate date, List<LocalDate> pivotDate);

    public abstract void bindOtherMonth(View view, LocalDate date, List<LocalDate> pivotDate);

    public abstract void bindPreviousMonth(View view, LocalDate date, List<LocalDate> pivotDate);
}
