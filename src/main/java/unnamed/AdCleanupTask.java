/*
 * Detaches an interstitial ad from its holder. It clears the ad's interaction listener and then
 * drops the holder's reference. A holder that no longer has an ad is left unchanged, so running
 * this twice is harmless.
 */
package unnamed;

import com.kwad.sdk.api.KsInterstitialAd;

public final class AdCleanupTask implements Runnable {


   public final KsInterstitialAdapter.Holder holder;

   public AdCleanupTask(KsInterstitialAdapter.Holder holder) {
      this.holder = holder;
   }

   @Override
   public final void run() {
      final KsInterstitialAdapter.Holder adHolder = holder;
      KsInterstitialAd interstitialAd = adHolder.interstitialAd;
      if (interstitialAd != null) {
         interstitialAd.setAdInteractionListener((KsInterstitialAd.AdInteractionListener)null);
         adHolder.interstitialAd = null;
      }
   }
}
