/*
 * Adapts MaterialDynamicColors.t to a java.util.function.Function. The argument must be a
 * DynamicScheme, otherwise apply throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return MaterialDynamicColors.t((DynamicScheme) obj);
    }
}
