/*
 * Maps a DynamicScheme to a color through one of three static MaterialDynamicColors methods,
 * chosen by type. Type 0 and type 1 each pick their own method, and any other value falls through
 * to the third.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorSelector implements Function {
    public final int type;

    public DynamicColorSelector(int i) {
        this.type = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.type;
        // If the argument is not a DynamicScheme, the cast throws ClassCastException.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                return MaterialDynamicColors.l1(dynamicScheme);
            case 1:
                return MaterialDynamicColors.d1(dynamicScheme);
            default:
                return MaterialDynamicColors.P1(dynamicScheme);
        }
    }
}
