/*
 * Adapts one of three MaterialDynamicColors members to a Function over a DynamicScheme, chosen by
 * the variant given at construction.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeRoleFunction implements Function {
    public final int variant;

    public SchemeRoleFunction(int i) {
        this.variant = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.variant;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // 0 selects D0, 1 selects Q0, and every other value, negative ones included, selects S0.
        switch (i) {
            case 0:
                return MaterialDynamicColors.D0(dynamicScheme);
            case 1:
                return MaterialDynamicColors.Q0(dynamicScheme);
            default:
                return MaterialDynamicColors.S0(dynamicScheme);
        }
    }
}
