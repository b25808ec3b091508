package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventHelper2 {
    /**
     * Forwards the language region string to the track change event builder.
     */
    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }
}
