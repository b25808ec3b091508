package unnamed;

import android.media.metrics.TrackChangeEvent;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class DisplayHelper {
    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        // Corner position 1 is the top-right corner in the WindowInsets rounded-corner constants.
        return insets.getRoundedCorner(1);
    }

    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate) {
        // Thin wrapper so the API-specific call sits in its own method.
        builder.setAudioSampleRate(sampleRate);
    }
}
