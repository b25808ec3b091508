/*
 * Base implementation of a read-only period whose layout comes from getPeriodType(), while
 * subclasses supply the period type and getValue(int). Size, field types and index lookups
 * delegate to that type. Equality, hashing, array snapshots and conversions to Joda-Time Period
 * and MutablePeriod all walk indices 0 to size()-1, so values and field types stay paired by
 * position.
 */
package unnamed;

import org.joda.convert.ToString;
import org.joda.time.DurationFieldType;
import org.joda.time.MutablePeriod;
import org.joda.time.Period;

public abstract class AbstractPeriod implements ReadablePeriod {
    @Override
    public boolean equals(Object period) {
        if (this == period) {
            return true;
        }
        if (!(period instanceof ReadablePeriod)) {
            return false;
        }
        ReadablePeriod other = (ReadablePeriod) period;
        if (size() != other.size()) {
            return false;
        }
        int len = size();
        for (int i = 0; i < len; i++) {
            if (getValue(i) != other.getValue(i) || getFieldType(i) != other.getFieldType(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int get(DurationFieldType field) {
        int index = indexOf(field);
        if (index == -1) {
            return 0;
        }
        return getValue(index);
    }

    @Override
    public DurationFieldType getFieldType(int index) {
        return getPeriodType().getFieldType(index);
    }

    public DurationFieldType[] getFieldTypes() {
        DurationFieldType[] fieldTypes = new DurationFieldType[size()];
        for (int i = 0; i < fieldTypes.length; i++) {
            fieldTypes[i] = getFieldType(i);
        }
        return fieldTypes;
    }

    public int[] getValues() {
        int[] values = new int[size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = getValue(i);
        }
        return values;
    }

    @Override
    public int hashCode() {
        int hash = 17;
        int len = size();
        for (int i = 0; i < len; i++) {
            hash = (((hash * 27) + getValue(i)) * 27) + getFieldType(i).hashCode();
        }
        return hash;
    }

    public int indexOf(DurationFieldType type) {
        return getPeriodType().indexOf(type);
    }

    public boolean isSupported(DurationFieldType type) {
        return getPeriodType().isSupported(type);
    }

    @Override
    public int size() {
        return getPeriodType().size();
    }

    public MutablePeriod toMutablePeriod() {
        return new MutablePeriod(this);
    }

    public Period toPeriod() {
        return new Period(this);
    }

    @Override
    @ToString
    public String toString() {
        return PeriodFormatterHolder.getFormatter().print(this);
    }

    public String toString(PeriodFormatter formatter) {
        // A null formatter falls back to the default formatter that toString() uses.
        if (formatter == null) {
            return toString();
        }
        return formatter.print(this);
    }
}
