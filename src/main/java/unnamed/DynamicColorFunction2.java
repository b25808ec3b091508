/*
 * Maps a DynamicScheme to a color by calling one of two static MaterialDynamicColors methods. Type
 * 0 selects the first method, and any other type selects the second.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction2 implements Function {
    public final int type;

    public DynamicColorFunction2(int i) {
        this.type = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.type;
        // If the argument is not a DynamicScheme, the cast throws ClassCastException.
        DynamicScheme it = (DynamicScheme) obj;
        switch (i) {
            case 0:
                return MaterialDynamicColors.V(it);
            default:
                return MaterialDynamicColors.q0(it);
        }
    }
}
