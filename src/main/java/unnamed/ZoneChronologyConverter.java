package unnamed;

import org.joda.time.DateTimeZone;

public interface ZoneChronologyConverter extends Converter {
    long getLocalMillis(Object instant, Chronology chrono);

    Chronology withChronology(Object instant, Chronology chrono);

    Chronology withZone(Object instant, DateTimeZone zone);
}
