/*
 * Builds notification channels with either default or given importance. Each method returns a new
 * channel without registering it with a NotificationManager.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.NotificationChannel;

public final class NotificationChannels {
	public static NotificationChannel createDownloadChannel() {
		// This constructor needs API 26 or later.
		return new NotificationChannel("111111", "channel_appdownloader", NotificationManager.IMPORTANCE_DEFAULT);
	}

	public static void noOp(){
	}

	/**
	 * Every channel built here shares the same fixed display name, whatever its id.
	 */
	public static NotificationChannel createChannel(int importance, String id) {


		return new NotificationChannel(
				id,
				/* name= */ "com.luck.picture.lib",
				importance);
	}

	public static NotificationChannel createNamedChannel(String id, String name) {


		return new NotificationChannel(
				id,
				name,
				NotificationManager.IMPORTANCE_DEFAULT);
	}
}
