/*
 * Static one-line wrappers around platform APIs: a job storage constraint, a bitmap decode option
 * and a precise media seek.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;

public final class PlatformApiCompat {

    public static void setRequiresStorageNotLow(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void seekTo(MediaPlayer mediaPlayer, long msec) {
        // SEEK_CLOSEST seeks to the frame nearest msec, not only to a sync frame.
        mediaPlayer.seekTo(msec, MediaPlayer.SEEK_CLOSEST);
    }
}
