/*
 * Two small platform wrappers: one builds a low-importance notification channel, the other reads
 * the MEID from a TelephonyManager.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.telephony.TelephonyManager;

public final class DeviceNotificationHelper {
    public static NotificationChannel createLowPriorityChannel() {
        // IMPORTANCE_LOW gives no sound.
        return new NotificationChannel("channel_low_onecar", "channel_name_low_onecar", NotificationManager.IMPORTANCE_LOW);
    }

    public static String getMeid(TelephonyManager telephonyManager) {
        // Reads the identifier for slot index 0 only; the platform returns null when none is
        // available.
        return telephonyManager.getMeid(0);
    }
}
