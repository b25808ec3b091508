/*
 * Static wrappers that create a NotificationChannel with an id, name and importance, and turn off
 * its vibration.
 */
package unnamed;

import android.app.NotificationChannel;

public final class NotificationChannelHelper {
    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    //noinspection WrongConstant
    public static NotificationChannel createChannel(int importance, String id, String name) {
        // Importance comes first in this method's parameters but last in the NotificationChannel
        // constructor.
        return new NotificationChannel(id, name, importance);
    }
}
