/*
 * Calls framework APIs for view inspector property mapping and window insets building. Each method
 * forwards its arguments to a single platform call.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public final class ViewInspectorHelper {
    /**
     * The return value is the id the PropertyMapper assigns to trackTintMode, which is later used
     * to report that property's value.
     */
    public static int mapTrackTintMode(PropertyMapper mapper, int id) {
        //noinspection WrongConstant
        return mapper.mapObject("trackTintMode", id);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static int mapTitleMarginBottom(PropertyMapper mapper, int id) {
        // The mapper id for the integer titleMarginBottom property is returned for use when
        // reading properties.
        return mapper.mapInt("titleMarginBottom", id);
    }
}
