/*
 * Builds one period formatter on the first request and caches it in a static field for later
 * calls. The builder gets a leading P literal, then field indexes 0 to 3, each followed by the
 * suffix Y, M, W or D. Those elements are then folded into one Separator entry, followed by fields
 * 4, 5 and 9 with the suffixes H, M and S. After the formatter is made, each field's prefix and
 * suffix are finished against those of the other fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class PeriodFormatterHolder {
  public static PeriodFormatter formatter;

  /**
   * Get the lazily built period formatter.
   *
   * @return the formatter
   */
  public static PeriodFormatter getFormatter() {

      if (formatter == null) {
        PeriodFormatterBuilder builder = new PeriodFormatterBuilder();
        PeriodFormatterBuilder.Literal periodLiteral = new PeriodFormatterBuilder.Literal("P");
        builder.append(periodLiteral, periodLiteral);
        builder.appendField(0);
        builder.appendSuffix("Y");
        builder.appendField(1);
        builder.appendSuffix("M");
        builder.appendField(2);
        builder.appendSuffix("W");
        builder.appendField(3);
        builder.appendSuffix("D");
        // elementPairs holds printer and parser entries side by side, which is why the scan below
        // steps back two entries at a time.
        ArrayList pairs = builder.elementPairs;
        List list = pairs;
        if (pairs.size() != 0) {
          // combine the elements appended since the last separator
          int size = pairs.size();
          PeriodFormatterBuilder.Separator lastSeparator;
          // Walks back from the last pair looking for a Separator. If none is found, list stays
          // the whole of elementPairs; otherwise it becomes a view of the elements after that
          // separator.
          while (true) {
            int i = size - 1;
            if (i < 0) {
              lastSeparator = null;
              break;
            }
            if (pairs.get(i) instanceof PeriodFormatterBuilder.Separator) {
              lastSeparator = (PeriodFormatterBuilder.Separator) pairs.get(i);
              list = pairs.subList(size, pairs.size());
              break;
            }
            size -= 2;
          }
          // A separator with nothing after it would put two separators side by side, so this case
          // is refused.
          if (lastSeparator != null && list.size() == 0) {
            throw new IllegalStateException("Cannot have two adjacent separators");
          }
          Object[] parts = PeriodFormatterBuilder.createComposite(list);
          // list is either elementPairs or a view into it, so clearing and adding here rewrite
          // elementPairs itself, replacing the folded elements with a single Separator pair.
          list.clear();
          PeriodFormatterBuilder.Separator separator =
              new PeriodFormatterBuilder.Separator((PeriodPrinter) parts[0], (PeriodParser) parts[1]);
          list.add(separator);
          list.add(separator);
        } else {
          PeriodFormatterBuilder.Literal empty;
          PeriodFormatterBuilder.Separator separator =
              new PeriodFormatterBuilder.Separator(empty = PeriodFormatterBuilder.Literal.EMPTY, empty);
          builder.append(separator, separator);
        }
        builder.appendField(4);
        builder.appendSuffix("H");
        builder.appendField(5);
        builder.appendSuffix("M");
        builder.appendField(9);
        builder.appendSuffix("S");
        PeriodFormatter result = PeriodFormatterBuilder.toFormatter(builder.elementPairs, builder.notPrinter, builder.notParser);
        for (PeriodFormatterBuilder.FieldFormatter fieldFormatter : builder.fieldFormatters) {
          if (fieldFormatter != null) {
            PeriodFormatterBuilder.FieldFormatter[] others = builder.fieldFormatters;
            HashSet prefixes = new HashSet<>();
            HashSet suffixes = new HashSet<>();
            // The equality test leaves out the formatter itself, so only the other fields' affixes
            // are collected.
            for (PeriodFormatterBuilder.FieldFormatter other : others) {
              if (other != null && !fieldFormatter.equals(other)) {
                prefixes.add(other.prefix);
                suffixes.add(other.suffix);
              }
            }
            PeriodFormatterBuilder.Affix prefix = fieldFormatter.prefix;
            if (prefix != null) {
              prefix.finish(prefixes);
            }
            PeriodFormatterBuilder.Affix suffix = fieldFormatter.suffix;
            if (suffix != null) {
              suffix.finish(suffixes);
            }
          }
        }
        builder.fieldFormatters = (PeriodFormatterBuilder.FieldFormatter[]) builder.fieldFormatters.clone();
        formatter = result;
      }
    return formatter;
  }
}
