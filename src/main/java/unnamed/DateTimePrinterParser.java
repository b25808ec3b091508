/*
 * Contract for one element of a date-time format that measures, prints and parses DateTimeFields
 * for a given Locale.
 */
package unnamed;

import java.util.Locale;

public interface DateTimePrinterParser {
    int calculatePrintedLength(DateTimeFields fields, Locale locale);

    int parseInto(DateTimeFields fields, int i, Locale locale);

    void printTo(StringBuffer stringBuffer, DateTimeFields fields, Locale locale);
}
