package unnamed;

import android.media.MediaFormat;

public final class MediaFormatUtils2 {

    public static int getSampleRate(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("sample-rate", -1);
    }
}
