/*
 * Static helpers for Android's MediaParser: one reads the SDK extension version at the R level,
 * the other turns on the exposeDummySeekMap parameter.
 */
package unnamed;

import android.os.Build;
import android.media.MediaParser;
import android.os.ext.SdkExtensions;

public final class MediaParserCompat {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static void enableDummySeekMap(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.exposeDummySeekMap", true);
    }
}
