/*
 * Answers the mediation layer's ready query for a bidding ad: ready only if the ad exists, the ad
 * reports itself valid, and the loader has not already reported a failure.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class AdReadyCallable implements Callable {
   public final BiddingAd biddingAd;

   public AdReadyCallable(BiddingAd biddingAd) {
      this.biddingAd = biddingAd;
   }

   @Override
   public Object call() {
      LiteAbstractAD ad = this.biddingAd.ad;
      Object status;
      // The null check comes first, so isValid is never called on a missing ad.
      if (ad != null && ad.isValid() && !this.biddingAd.loader.hasNotifyFail()) {
         status = MediationConstant.AdIsReadyStatus.AD_IS_READY;
      } else {
         status = MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
      }

      return status;
   }
}
