/*
 * Native ad event listener that forwards clicks and exposures to its NativeAdBridge and ignores
 * errors and status changes. Each handled event first calls CallTracer.trace().
 */
package unnamed;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class NativeAdEventListener implements NativeADEventListener {
    public final NativeAdBridge owner;

    public NativeAdEventListener(NativeAdBridge adBridge) {
        this.owner = adBridge;
    }

    @Override  // com.qq.e.ads.nativ.NativeADEventListener
    public final void onADClicked() {
        CallTracer.trace();
        // The bridge's dispatchVideoClick handles the click.
        this.owner.dispatchVideoClick();
    }

    @Override
    public final void onADError(AdError adError) {
    }

    @Override  // com.qq.e.ads.nativ.NativeADEventListener
    public final void onADExposed() {
        CallTracer.trace();
        NativeAdBridge owner = this.owner;
        // An exposure is reported only when the bridge has a callback; otherwise nothing happens.
        if (owner.callback != null) {
            SparseArray<Object> valueSet = new SparseArray<>();
            // putEvent fills a new SparseArray from event code 60009, the two other int arguments
            // and Void.class, and the whole array then goes to callback.apply.
            EventDispatcher.putEvent(60009, valueSet, -99999987, -99999985, Void.class);
            owner.callback.apply(valueSet);
        }
    }

    @Override
    public final void onADStatusChanged() {
    }
}
