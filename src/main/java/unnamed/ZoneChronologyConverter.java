/*
 * Joda-Time Converter that derives local millis from an instant object and resolves its chronology
 * from a given chronology or zone.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.convert.Converter;

public interface ZoneChronologyConverter extends Converter {
    long getLocalMillis(Object instant, Chronology chrono);

    Chronology withChronology(Object instant, Chronology chrono);

    Chronology withZone(Object instant, DateTimeZone zone);
}
