package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventHelper3 {
    /**
     * The MIME type string goes to the platform builder unchanged, null included.
     */
    public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String containerMimeType) {
        builder.setContainerMimeType(containerMimeType);
    }
}
