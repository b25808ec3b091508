/*
 * Maps a DynamicScheme to one of three MaterialDynamicColors results, chosen by the selector fixed
 * at construction.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    public final int selector;

    public DynamicColorMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public Object apply(Object s) {
        int selector = this.selector;
        // The input must be a DynamicScheme, or apply throws ClassCastException before the switch.
        DynamicScheme dynamicScheme = (DynamicScheme) s;
        // Selectors 0 and 1 each pick their own colour, and any other value, negatives included,
        // falls to l0.
        switch (selector) {
            case 0:
                return MaterialDynamicColors.r0(dynamicScheme);
            case 1:
                return MaterialDynamicColors.J0(dynamicScheme);
            default:
                return MaterialDynamicColors.l0(dynamicScheme);
        }
    }
}
