/*
 * Picks one of two color roles from a MaterialDynamicColors instance for a given DynamicScheme,
 * exposed as a Function. Mode 0 calls L1 and any other mode calls v1, each with the stored colors
 * and the scheme.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorRoleFunction implements Function {
    public final int mode;
    public final MaterialDynamicColors colors;

    public ColorRoleFunction(MaterialDynamicColors materialDynamicColors, int i) {
        this.mode = i;
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object scheme) {
        // The argument must be a DynamicScheme, or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                return MaterialDynamicColors.L1(this.colors, (DynamicScheme) scheme);
            default:
                return MaterialDynamicColors.v1(this.colors, (DynamicScheme) scheme);
        }
    }
}
