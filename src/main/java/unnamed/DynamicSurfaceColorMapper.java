/*
 * Maps a DynamicScheme to one of two MaterialDynamicColors results: selector 0 yields A, and any
 * other value yields M.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSurfaceColorMapper implements Function {
    public final int selector;

    public DynamicSurfaceColorMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public Object apply(Object s) {
        int selector = this.selector;
        // The input must be a DynamicScheme, or apply throws ClassCastException before the switch.
        DynamicScheme dynamicScheme = (DynamicScheme) s;
        switch (selector) {
            case 0:
                return MaterialDynamicColors.A((DynamicScheme) s);
            default:
                return MaterialDynamicColors.M(dynamicScheme);
        }
    }
}
