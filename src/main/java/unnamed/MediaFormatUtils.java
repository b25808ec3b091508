/*
 * Reads integer keys from a MediaFormat, with defaults for absent keys: encoder delay falls back
 * to 0, and sample rate and max input size fall back to -1.
 */
package unnamed;

import android.media.MediaFormat;

public final class MediaFormatUtils {
    public static int getEncoderDelay(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("encoder-delay", 0);
    }

    public static int getSampleRate(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("sample-rate", -1);
    }

    public static int getMaxInputSize(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("max-input-size", -1);
    }
}
