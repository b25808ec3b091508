package unnamed;

import android.app.NotificationChannel;

public final class NotificationChannelHelper {
    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }
}
