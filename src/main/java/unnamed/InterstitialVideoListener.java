/*
 * Forwards interstitial video completion and errors to the host's event bridge as sparse-array
 * messages; every other video callback does nothing. The error message puts 60010 under -99999987,
 * Void.class under -99999985 and the wrapped AdError under 50006.
 */
package unnamed;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

public final class InterstitialVideoListener implements UnifiedInterstitialMediaListener {
    public final InterstitialAdHost host;

    public InterstitialVideoListener(InterstitialAdHost host) {
        this.host = host;
    }

    @Override
    public final void onVideoReady(long videoDuration) {
    }

    @Override
    public final void onVideoStart() {
    }

    @Override
    public final void onVideoPause() {
    }

    @Override
    public final void onVideoComplete() {
        CallTracer.trace();
        InterstitialAdHost adHost = this.host;
        // With no bridge attached, the event is dropped.
        if (adHost.eventBridge != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            // Builds the completion message by passing code 60005 together with the two keys and
            // the Void.class that onVideoError sets directly.
            EventArrays.put(60005, sparseArray, -99999987, -99999985, Void.class);
            adHost.eventBridge.apply(sparseArray);
        }
    }

    @Override
    public final void onVideoError(AdError adError) {
        Objects.toString(adError);
        CallTracer.trace();
        InterstitialAdHost adHost = this.host;
        if (adHost.eventBridge != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            adHost.eventBridge.apply(sparseArray);
        }
    }

    @Override
    public final void onVideoPageOpen() {
    }

    @Override
    public final void onVideoPageClose() {
    }

    @Override
    public final void onVideoInit() {
    }

    @Override
    public final void onVideoLoading() {
    }
}
