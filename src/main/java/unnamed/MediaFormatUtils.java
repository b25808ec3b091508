package unnamed;

import android.media.MediaFormat;

public final class MediaFormatUtils {
    /**
     * Returns 0 when the format has no encoder-delay key.
     */
    public static int getEncoderDelay(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("encoder-delay", 0);
    }
}
