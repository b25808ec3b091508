/*
 * Sets the given track-change metrics builder's track state to on.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackStateHelper {
    public static void applyTrackState(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }
}
