package unnamed;

import android.app.NotificationChannel;
import android.telephony.TelephonyManager;

public final class DeviceNotificationHelper {
    public static NotificationChannel createLowPriorityChannel() {
        // Importance 2 is IMPORTANCE_LOW, which gives no sound.
        return new NotificationChannel("channel_low_onecar", "channel_name_low_onecar", 2);
    }

    public static String getMeid(TelephonyManager telephonyManager) {
        // Reads the MEID for slot 0.
        return telephonyManager.getMeid(0);
    }
}
