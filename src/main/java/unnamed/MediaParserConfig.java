/*
 * Turns off cue-based seeking for Matroska media on the given MediaParser by setting a framework
 * parameter.
 */
package unnamed;

import android.media.MediaParser;

public final class MediaParserConfig {
    public static void disableMatroskaCuesSeeking(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", Boolean.TRUE);
    }
}
