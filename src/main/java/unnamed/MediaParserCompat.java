package unnamed;

import android.media.MediaParser;
import android.os.ext.SdkExtensions;

public final class MediaParserCompat {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static void enableDummySeekMap(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.exposeDummySeekMap", true);
    }
}
