/*
 * Receives video playback callbacks for a bound MediaView and turns them into SparseArray events
 * for the owning bridge's bridgeCallback. Clicks go through the bridge's fireVideoClick.
 * Completion, start, pause and resume are built here with EventDispatcher.putEvent, and errors are
 * assembled by hand with a wrapped error. Init, loading, ready, loaded and stop are ignored. Every
 * forwarding path does nothing while the bridge has no callback.
 */
package unnamed;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

public final class VideoAdListener implements NativeADMediaListener {
    /**
     * The callback is read from this bridge on every event, so a callback set later through code
     * 40009 takes effect without recreating the listener.
     */
    public final NativeUnifiedAdBridge bridge;

    public VideoAdListener(NativeUnifiedAdBridge nativeUnifiedAdBridge) {
        this.bridge = nativeUnifiedAdBridge;
    }

    @Override
    public final void onVideoClicked() {
        CallTracer.trace();
        // The null check on the callback happens inside fireVideoClick.
        bridge.fireVideoClick();
    }

    @Override
    public final void onVideoCompleted() {
        CallTracer.trace();
        NativeUnifiedAdBridge targetBridgeObj = bridge;
        if (targetBridgeObj.bridgeCallback == null) {
            return;
        }
        SparseArray<Object> eventArgs = new SparseArray<>();
        EventDispatcher.putEvent(60005, eventArgs, -99999987, -99999985, Void.class);
        // Uses event code 60005; the same pattern follows with 60018, 60019 and 60020 for start,
        // pause and resume.
        targetBridgeObj.bridgeCallback.apply(eventArgs);
    }

    @Override
    public final void onVideoError(AdError adErrorObj) {
        Objects.toString(adErrorObj);
        CallTracer.trace();
        NativeUnifiedAdBridge targetBridgeObj = bridge;
        if (targetBridgeObj.bridgeCallback == null) {
            return;
        }
        // Built by hand instead of through putEvent. The keys -99999987 and -99999985 get 60010
        // and Void.class, and the error is added under 50006 wrapped in AdErrorWrapper.
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(-99999987, 60010);
        sparseArray.put(-99999985, Void.class);
        sparseArray.put(50006, new AdErrorWrapper(adErrorObj));
        targetBridgeObj.bridgeCallback.apply(sparseArray);
    }

    /**
     * These lifecycle callbacks are deliberately not forwarded, so they produce no event.
     */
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
    public final void onVideoStop() {
    }

    @Override
    public final void onVideoStart() {
        CallTracer.trace();
        NativeUnifiedAdBridge targetBridgeObj = bridge;
        if (targetBridgeObj.bridgeCallback == null) {
            return;
        }
        SparseArray<Object> eventArgs = new SparseArray<>();
        EventDispatcher.putEvent(60018, eventArgs, -99999987, -99999985, Void.class);
        targetBridgeObj.bridgeCallback.apply(eventArgs);
    }

    @Override
    public final void onVideoPause() {
        CallTracer.trace();
        NativeUnifiedAdBridge funcToObj = bridge;
        if (funcToObj.bridgeCallback == null) {
            return;
        }
        SparseArray<Object> eventArgs = new SparseArray<>();
        EventDispatcher.putEvent(60019, eventArgs, -99999987, -99999985, Void.class);
        funcToObj.bridgeCallback.apply(eventArgs);
    }

    @Override
    public final void onVideoResume() {
        CallTracer.trace();
        NativeUnifiedAdBridge targetBridgeObj = bridge;
        if (targetBridgeObj.bridgeCallback == null) {
            return;
        }
        SparseArray<Object> eventArgs = new SparseArray<>();
        EventDispatcher.putEvent(60020, eventArgs, -99999987, -99999985, Void.class);
        targetBridgeObj.bridgeCallback.apply(eventArgs);
    }
}
