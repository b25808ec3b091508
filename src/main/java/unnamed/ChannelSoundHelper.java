/*
 * Silences a notification channel by giving it a null sound URI and null audio attributes.
 */
package unnamed;

import android.app.NotificationChannel;

public final class ChannelSoundHelper {
    public static void disableSound(NotificationChannel channel) {
        channel.setSound(null, null);
    }
}
