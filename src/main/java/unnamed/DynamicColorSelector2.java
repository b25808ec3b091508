/*
 * Function that maps a DynamicScheme to a color value through one of two MaterialDynamicColors
 * accessors, selected by the kind given at construction.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorSelector2 implements Function {
    public final int kind;
    public final MaterialDynamicColors colors;

    public DynamicColorSelector2(MaterialDynamicColors colors, int i) {
        kind = i;
        this.colors = colors;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            // Kind 0 takes the first accessor, and any other kind takes the second. The input must
            // be a DynamicScheme or the cast throws.
            case 0:
                return MaterialDynamicColors.B(this.colors, (DynamicScheme) obj);
            default:
                return MaterialDynamicColors.a(this.colors, (DynamicScheme) obj);
        }
    }
}
