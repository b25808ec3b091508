/*
 * Bundleable.Creator that rebuilds a PlaybackException from a Bundle. Two static helpers join four
 * strings, either into a new string or onto an existing StringBuilder.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PlaybackException;

public final class PlaybackExceptionCreator implements Bundleable.Creator {
    public static String concat(String first, String second, String third, String fourth) {
        // A null first argument makes the StringBuilder constructor throw NullPointerException;
        // later null parts are appended as "null".
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        // Appends the four parts in order to the caller's builder; nothing is returned.
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    @Override  // com.google.android.exoplayer2.Bundleable$Creator
    public Bundleable fromBundle(Bundle bundle) {
        return new PlaybackException(bundle);
    }
}
