/*
 * Turns on the MediaParser option that overrides in-band caption declarations.
 */
package unnamed;

import android.media.MediaParser;

public final class MediaParserUtils {
    public static void enableInBandCaptionOverride(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", Boolean.TRUE);
    }
}
