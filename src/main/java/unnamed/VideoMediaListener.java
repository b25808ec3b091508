/*
 * Receives playback callbacks for the video bound through NativeAdBridge and turns start, pause,
 * resume, completion, click and error into events on that bridge's host callback. Each forwarding
 * method checks bridge.callback when the event arrives, so events before a callback is registered
 * are dropped. Init, loading, ready, loaded and stop are ignored.
 */
package unnamed;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

/**
 * 视频播放状态监听器
 */
public final class VideoMediaListener implements NativeADMediaListener {

    public final NativeAdBridge bridge;

    /**
     * The bridge must be non-null, because every forwarding method dereferences it without a
     * check.
     */
    public VideoMediaListener(NativeAdBridge bridge) {
        this.bridge = bridge;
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

    @Override
    public final void onVideoLoaded(int i) {

    }

    @Override
    public final void onVideoStart() {
        CallTracer.trace();
        if (bridge.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            // Start, pause (60019), resume (60020) and completion (60005) each build a fresh array
            // and pass it to EventDispatcher.putEvent with their own event code before applying
            // the callback.
            EventDispatcher.putEvent(60018, array, -99999987, -99999985, Void.class);
            bridge.callback.apply(array);
        }
    }

    @Override
    public final void onVideoPause() {
        CallTracer.trace();
        if (bridge.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            EventDispatcher.putEvent(60019, array, -99999987, -99999985, Void.class);
            bridge.callback.apply(array);
        }
    }

    @Override
    public final void onVideoResume() {
        CallTracer.trace();
        if (bridge.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            EventDispatcher.putEvent(60020, array, -99999987, -99999985, Void.class);
            bridge.callback.apply(array);
        }
    }

    @Override
    public final void onVideoCompleted() {
        CallTracer.trace();
        if (bridge.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            EventDispatcher.putEvent(60005, array, -99999987, -99999985, Void.class);
            bridge.callback.apply(array);
        }
    }

    @Override
    public final void onVideoStop() {

    }

    @Override
    public final void onVideoClicked() {
        CallTracer.trace();
        // Delegates to dispatchVideoClick, which makes the same callback check.
        bridge.dispatchVideoClick();
    }

    @Override
    public final void onVideoError(AdError adError) {
        //noinspection ConstantConditions,ResultOfMethodCallIgnored
        Objects.toString(adError);
        CallTracer.trace();
        if (bridge.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            // The error event is filled in by hand: code 60010 under the first fixed key,
            // Void.class under the second, and the AdError wrapped in AdErrorWrapper under key
            // 50006.
            array.put(-99999987, 60010);
            array.put(-99999985, Void.class);
            array.put(50006, new AdErrorWrapper(adError));
            bridge.callback.apply(array);
        }
    }
}
