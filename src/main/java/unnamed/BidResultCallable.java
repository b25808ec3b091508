/*
 * Callable that reads the draw ad's bid result only when it is called, on whichever thread runs
 * it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class BidResultCallable implements Callable {
    public final KsDrawNativeAd nativeAd;

    public BidResultCallable(KsDrawNativeAd ksDrawNativeAd) {
        this.nativeAd = ksDrawNativeAd;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.nativeAd.getBidResult();
    }
}
