/*
 * Releases the interstitial ad held in a BidResult and clears the reference.
 */
package unnamed;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class InterstitialDestroyRunnable implements Runnable {
    public final BidResult holder;

    public InterstitialDestroyRunnable(BidResult bidResult) {
        this.holder = bidResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BidResult bidResult = this.holder;
        UnifiedInterstitialAD interstitialAd = bidResult.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.destroy();
            // Nulling the field makes a second run a no-op instead of destroying the same ad
            // twice.
            bidResult.interstitialAd = null;
        }
    }
}
