/*
 * Mutable holder for one nullable HeldValue; the int argument is ignored.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ValueHolder {

    @Nullable
    public HeldValue value;

    public ValueHolder(int unused) {
        this();
    }

    private ValueHolder() {
    }
}
