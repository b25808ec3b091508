/*
 * Bundleable.Creator whose fromBundle hands the Bundle to Tracks.a and returns its result.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseArray;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Tracks;

public final class EventDispatcher implements Bundleable.Creator {
    /**
     * Stores i under key i2 and cls under key i3; an existing entry at either key is replaced.
     */
    public static void putBundleEntries(int i, SparseArray sparseArray, int i2, int i3, Class cls) {
        sparseArray.put(i2, i);
        sparseArray.put(i3, cls);
    }

    @Override
    // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        return Tracks.a(bundle);
    }
}
