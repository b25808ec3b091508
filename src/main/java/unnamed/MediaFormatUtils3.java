package unnamed;

import android.media.MediaFormat;

public final class MediaFormatUtils3 {
    /**
     * Returns -1 when the format has no max input size.
     */
    public static int getMaxInputSize(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("max-input-size", -1);
    }
}
