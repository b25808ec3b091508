/*
 * Forwards video playback events from the ad's media listener to the host callback held by a
 * NativeAdBridge2. It reads bridge.callback afresh on each event, so nothing is sent until
 * operation 40009 has set it. Start, pause, resume and completion each send a bundle built by
 * EventDispatcher with their own event code. Clicks go through bridge.notifyVideoClicked, and
 * errors send a hand-built bundle carrying the wrapped AdError.
 */
package unnamed;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

public final class NativeVideoListener implements NativeADMediaListener {

    /**
     * Bridge whose callback receives the events. It must be non-null, because every forwarding
     * handler dereferences it.
     */
    public final NativeAdBridge2 bridge;

    public NativeVideoListener(NativeAdBridge2 bridge) {
        this.bridge = bridge;
    }

    /**
     * The loaded, init, loading, ready and stop callbacks are not forwarded to the host.
     */
    @Override
    public final void onVideoLoaded(int videoDuration) {

    }

    @Override
    public final void onVideoInit() {

    }

    @Override
    public final void onVideoLoading() {

    }

    @Override
    public final void onVideoReady() {

    }

    /**
     * Uses event code 60018. Pause, resume and completion differ only in their codes: 60019, 60020
     * and 60005.
     */
    @Override
    public final void onVideoStart() {
        CallTracer.trace();
        if (bridge.callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            EventDispatcher.putBundleEntries(60018, params, -99999987, -99999985, Void.class);

            bridge.callback.apply(params);
        }

    }

    @Override
    public final void onVideoPause() {
        CallTracer.trace();
        if (bridge.callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            EventDispatcher.putBundleEntries(60019, params, -99999987, -99999985, Void.class);

            bridge.callback.apply(params);
        }

    }

    @Override
    public final void onVideoResume() {
        CallTracer.trace();
        if (bridge.callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            EventDispatcher.putBundleEntries(60020, params, -99999987, -99999985, Void.class);

            bridge.callback.apply(params);
        }

    }

    @Override
    public final void onVideoCompleted() {
        CallTracer.trace();
        if (bridge.callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            EventDispatcher.putBundleEntries(60005, params, -99999987, -99999985, Void.class);

            bridge.callback.apply(params);
        }

    }

    @Override
    public final void onVideoClicked() {
        CallTracer.trace();
        bridge.notifyVideoClicked();

    }

    @Override
    public final void onVideoError(AdError error) {
        Objects.toString(error);
        CallTracer.trace();
        if (bridge.callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            // Fills the bundle with direct puts instead of going through EventDispatcher, using
            // 60010 and adding the error, wrapped in AdErrorWrapper, under key 50006.
            params.put(-99999987, 60010);
            params.put(-99999985, Void.class);
            params.put(50006, new AdErrorWrapper(error));

            bridge.callback.apply(params);
        }

    }

    @Override
    public final void onVideoStop() {

    }
}
