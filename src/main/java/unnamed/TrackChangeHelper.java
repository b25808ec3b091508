/*
 * Sets the height on a media metrics track change event builder, passing the value through
 * unchanged.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeHelper {
    public static void applyHeight(TrackChangeEvent.Builder builder, int value) {
        builder.setHeight(value);
    }
}
