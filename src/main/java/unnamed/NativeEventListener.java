/*
 * Relays native ad events from the ad SDK to one of two bridge types, chosen by the type field.
 * Type 0 expects function to be a NativeAdBridge2, and any other value a NativeUnifiedAdBridge.
 * Clicks are forwarded as video-click calls. Exposures are logged and, if the bridge has a
 * callback set, delivered to it as a SparseArray event. Errors and status changes read the type
 * and take no further action.
 */
package unnamed;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class NativeEventListener implements NativeADEventListener {
    /**
     * It must agree with the runtime class of function, or the casts in the handlers throw.
     */
    public final int type;
    public final BaseFunction function;

    public NativeEventListener(BaseFunction baseFunction, int i) {
        this.type = i;
        this.function = baseFunction;
    }

    private void handleErrorPrimary(AdError adError) {
    }

    private void handleErrorSecondary(AdError adError) {
    }

    private void handleStatusNoop() {
    }

    private void handleStatusNoopSecondary() {
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public final void onADClicked() {
        // The log call is made inside each branch, before the bridge method runs.
        switch (this.type) {
            case 0:
                LogUtil.log();
                ((NativeAdBridge2) this.function).notifyVideoClicked();
                return;
            default:
                LogUtil.log();
                ((NativeUnifiedAdBridge) this.function).fireVideoClick();
                return;
        }
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public final void onADError(AdError adError) {
        int i = this.type;
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public final void onADExposed() {
        int i = this.type;
        // Logged on every exposure, even when the bridge has no callback.
        LogUtil.log();
        switch (i) {
            case 0:
                NativeAdBridge2 nativeAdBridge2 = (NativeAdBridge2) this.function;
                // With no callback registered, the exposure is simply dropped.
                if (nativeAdBridge2.callback != null) {
                    SparseArray<Object> autoArray = new SparseArray<>();
                    // Fills the array with event code 60009 and fixed markers before the callback
                    // sees it.
                    EventDispatcher.putBundleEntries(60009, autoArray, -99999987, -99999985, Void.class);
                    nativeAdBridge2.callback.apply(autoArray);
                    return;
                }
                return;
            default:
                NativeUnifiedAdBridge nativeUnifiedAdBridge = (NativeUnifiedAdBridge) this.function;
                if (nativeUnifiedAdBridge.bridgeCallback != null) {
                    SparseArray<Object> autoArray2 = new SparseArray<>();
                    EventDispatcher.putBundleEntries(60009, autoArray2, -99999987, -99999985, Void.class);
                    nativeUnifiedAdBridge.bridgeCallback.apply(autoArray2);
                    return;
                }
                return;
        }
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public final void onADStatusChanged() {
        int i = this.type;
    }
}
