/*
 * Static one-call wrappers over platform APIs: getImei reads the IMEI of slot 0,
 * disableDelayedFocusGain turns off delayed focus gain and returns the same builder for chaining,
 * and setLockscreenPrivate sets the channel's lock-screen visibility to VISIBILITY_PRIVATE.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.media.AudioFocusRequest;
import android.telephony.TelephonyManager;

public final class SystemServiceHelper {
    public static String getImei(TelephonyManager telephonyManager) {
        return telephonyManager.getImei(0);
    }

    public static AudioFocusRequest.Builder disableDelayedFocusGain(AudioFocusRequest.Builder builder) {
        return builder.setAcceptsDelayedFocusGain(false);
    }

    public static void setLockscreenPrivate(NotificationChannel notificationChannel) {
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }
}
