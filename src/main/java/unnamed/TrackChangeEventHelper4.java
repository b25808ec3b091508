package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventHelper4 {
    /**
     * Sets the language on the given builder in place. The android.media.metrics API requires API
     * level 31.
     */
    public static void applyLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }
}
