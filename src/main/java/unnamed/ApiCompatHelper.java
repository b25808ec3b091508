/*
 * Static wrappers that forward single calls to Android APIs: reading a MediaFormat channel count,
 * mapping a property, and setting shortcut and audio attribute builder options.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.media.AudioAttributes;
import android.media.MediaFormat;
import android.view.inspector.PropertyMapper;

public final class ApiCompatHelper {
    public static int getChannelCount(MediaFormat mediaFormat) {
        // getInteger with a default returns -1 when the format has no channel-count key, instead
        // of throwing.
        return mediaFormat.getInteger("channel-count", -1);
    }

    /**
     * The returned int is the property id for later reads.
     */
    public static int mapCheckMarkTint(PropertyMapper pm, int attributeId) {
        return pm.mapObject("checkMarkTint", attributeId);
    }

    public static void setLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
