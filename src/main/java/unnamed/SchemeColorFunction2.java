/*
 * Chooses one of two static MaterialDynamicColors accessors for a DynamicScheme: o1 when mode is 0
 * and d2 otherwise. Unlike ColorRoleFunction, no colors instance is involved.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorFunction2 implements Function {
    public final int mode;

    public SchemeColorFunction2(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object scheme) {
        int i = this.mode;
        return i != 0 ? MaterialDynamicColors.d2((DynamicScheme) scheme) : MaterialDynamicColors.o1((DynamicScheme) scheme);
    }
}
