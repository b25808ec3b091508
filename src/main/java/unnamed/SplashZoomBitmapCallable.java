/*
 * Callable that calls getZoomOutBitmap on the stored splash ad when one is present; call returns
 * null in both cases.
 */
package unnamed;

import com.qq.e.ads.splash.SplashAD;

import java.util.concurrent.Callable;

public final class SplashZoomBitmapCallable implements Callable {
    public final BiddingAd ad;

    public SplashZoomBitmapCallable(BiddingAd biddingAd) {
        this.ad = biddingAd;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SplashAD splashAD = this.ad.splashAD;
        if (splashAD == null) {
            return null;
        }
        splashAD.getZoomOutBitmap();
        return null;
    }
}
