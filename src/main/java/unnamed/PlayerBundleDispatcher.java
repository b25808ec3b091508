/*
 * Implements three player callbacks in one class, and type affects only fromBundle: 2 restores a
 * ColorInfo and any other value restores TrackSelectionParameters. The cache key comes from
 * CacheKeyFactory.a, and the listener event calls onRenderedFirstFrame on the listener passed in.
 */
package unnamed;

import android.os.Bundle;

import com.jallenia.base.extension.Extension_DimensionsKt;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.ColorInfo;

public final class PlayerBundleDispatcher implements CacheKeyFactory, Bundleable.Creator, ListenerSet.Event {
    public final int type;

    public PlayerBundleDispatcher(int type) {
        this.type = type;
    }

    /**
     * Throws NullPointerException naming name when owner is null; otherwise it returns value
     * converted by getSp, boxed.
     */
    public static Integer checkedSp(SizeOwner owner, String name, int value) {
        Intrinsics.checkNotNullParameter(owner, name);
        return Integer.valueOf(Extension_DimensionsKt.getSp(value));
    }

    /**
     * Concatenates str, i, str2, i2 and str3 in that order; for example (3, 4, "(", ", ", ")")
     * gives "(3, 4)".
     */
    public static StringBuilder getProperty(int i, int i2, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.a(dataSpec);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.type) {
            case 2:
                return ColorInfo.a(bundle);
            default:
                return TrackSelectionParameters.fromBundle(bundle);
        }
    }

    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).onRenderedFirstFrame();
    }
}
