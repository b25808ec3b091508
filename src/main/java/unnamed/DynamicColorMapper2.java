/*
 * Function that maps a DynamicScheme to a color value by calling one of two MaterialDynamicColors
 * accessors, chosen by kind.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper2 implements Function {
    public final int kind;
    public final MaterialDynamicColors colors;

    public DynamicColorMapper2(MaterialDynamicColors colors, int i) {
        kind = i;
        this.colors = colors;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            // Kind 0 takes the first accessor, and every other kind takes the default branch. A
            // non-DynamicScheme input throws ClassCastException.
            case 0:
                return MaterialDynamicColors.Q1(this.colors, (DynamicScheme) obj);
            default:
                return MaterialDynamicColors.q1(this.colors, (DynamicScheme) obj);
        }
    }
}
