/*
 * Two small helpers: one maps the checkMarkTintMode property for view inspection, the other reads
 * a format's frame rate, giving -1.0 when absent.
 */
package unnamed;

import android.media.MediaFormat;
import android.view.inspector.PropertyMapper;

public final class MediaUtil {
    public static int mapCheckMarkTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("checkMarkTintMode", i);
    }

    public static float getFrameRate(MediaFormat mediaFormat) {
        return mediaFormat.getFloat(MediaFormat.KEY_FRAME_RATE, -1.0f);
    }
}
