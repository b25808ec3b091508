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
}
