/*
 * Sets MediaParser's in-band caption override parameter to the given Boolean value.
 */
package unnamed;

import android.media.MediaParser;

public final class MediaParserParameters {
    public static void setInBandCaptionOverride(MediaParser mediaParser, Boolean overrideInBandCaptions) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", overrideInBandCaptions);
    }
}
