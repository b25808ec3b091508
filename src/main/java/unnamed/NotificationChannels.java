package unnamed;

import android.app.NotificationChannel;

public final class NotificationChannels {
	public static NotificationChannel createDownloadChannel() {
		// Importance 3 is the platform's default level; this constructor needs API 26 or later.
		return new NotificationChannel("111111", "channel_appdownloader", 3);
	}

	public static void noOp(){
	}
}
