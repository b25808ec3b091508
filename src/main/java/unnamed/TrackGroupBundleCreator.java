/*
 * Rebuilds a TrackGroup from a Bundle as ExoPlayer's Bundleable.Creator, and provides a small
 * static string-building helper.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.TrackGroup;

public final class TrackGroupBundleCreator implements Bundleable.Creator {
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return TrackGroup.a(bundle);
    }

    /**
     * Writes the long in decimal between the two strings; for example, ("a", 5, "b") gives "a5b".
     */
    public static StringBuilder appendParts(String part0, long long1, String part2) {
        return new StringBuilder(part0).append(long1).append(part2);
    }
}
