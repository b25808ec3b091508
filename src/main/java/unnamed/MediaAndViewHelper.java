/*
 * Static helpers that each wrap one platform call: reading a MediaFormat integer, mapping view
 * properties for the layout inspector, and starting a foreground service.
 */
package unnamed;

import android.content.pm.ServiceInfo;
import android.app.Notification;
import android.media.MediaFormat;
import android.view.inspector.PropertyMapper;

import com.jallenia.calendar.ui.service.NotificationService;

public final class MediaAndViewHelper {
    public static int getCaptionServiceNumber(MediaFormat mediaFormat) {
        // Returns -1 when the format has no caption-service-number key.
        return mediaFormat.getInteger("caption-service-number", -1);
    }

    public static int mapWeightSum(PropertyMapper propertyMapper) {
        // weightSum is mapped as a float property. The returned int is the property id the
        // inspector later uses to write its value.
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static int mapTitleMarginStart(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginStart", i);
    }

    /**
     * Uses the special-use foreground service type, which the service must also declare for the
     * platform to accept this call.
     */
    public static void startForegroundNotification(NotificationService notificationService, Notification notification) {
        // 101 is the notification id.
        notificationService.startForeground(101, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }

    public static int mapImeOptions(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }
}
