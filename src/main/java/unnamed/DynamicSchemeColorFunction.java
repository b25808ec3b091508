/*
 * Function that maps a DynamicScheme to one MaterialDynamicColors result picked by colorIndex: 0
 * calls z, 1 calls B1, and every other index calls h0. Any argument that is not a DynamicScheme
 * throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeColorFunction implements Function {
    public final int colorIndex;

    public DynamicSchemeColorFunction(int i) {
        this.colorIndex = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.colorIndex) {
            case 0:
                return MaterialDynamicColors.z((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.B1((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.h0((DynamicScheme) obj);
        }
    }
}
