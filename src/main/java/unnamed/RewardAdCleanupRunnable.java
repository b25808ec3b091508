/*
 * Runnable that detaches the reward video ad's interaction listener and then clears the loader's
 * reference to the ad. Once that reference is null, running it again does nothing.
 */
package unnamed;

import com.kwad.sdk.api.KsRewardVideoAd;

public final class RewardAdCleanupRunnable implements Runnable {
    public final KsRewardAdAdapter.RewardLoader holder;

    public RewardAdCleanupRunnable(KsRewardAdAdapter.RewardLoader rewardLoader) {
        this.holder = rewardLoader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        KsRewardAdAdapter.RewardLoader rewardLoader = this.holder;
        KsRewardVideoAd ksRewardVideoAd = rewardLoader.rewardVideoAd;
        if (ksRewardVideoAd != null) {
            ksRewardVideoAd.setRewardAdInteractionListener(null);
            rewardLoader.rewardVideoAd = null;
        }
    }
}
