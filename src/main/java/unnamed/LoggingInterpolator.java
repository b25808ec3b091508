/*
 * Constraint-layout interpolator that forwards each fraction to Transition.b. It also carries two
 * static helpers that append a value to a prefix and log the result under a tag.
 */
package unnamed;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.exoplayer2.util.Log;

public final class LoggingInterpolator implements Interpolator {
    /**
     * Builds prefix plus value and logs it at debug level; for example, "ready=" with true gives
     * "ready=true".
     */
    public static void logKwadDebug(String prefix, String tag, boolean value) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        com.kwad.sdk.core.d.c.d(tag, builder.toString());
    }

    /**
     * Same pattern at warning level through ExoPlayer's Log; for example, "count=" with 3 gives
     * "count=3".
     */
    public static void logWarning(int value, String prefix, String tag) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        Log.w(tag, builder.toString());
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        return Transition.b(f);
    }
}
