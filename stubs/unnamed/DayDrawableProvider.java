package unnamed;

import android.graphics.drawable.Drawable;

import org.joda.time.LocalDate;

/**
 * Stand-in for NCalendar's calendar background (JitPack only): the drawable behind a page of the
 * calendar, given its first shown day, the distance scrolled so far and the whole distance.
 */
public interface DayDrawableProvider {
    Drawable getDayDrawable(LocalDate date, int current, int total);
}
