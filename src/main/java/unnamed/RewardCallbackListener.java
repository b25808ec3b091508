/*
 * Forwards the ad SDK's reward callback to the mediation bridge in a SparseArray that holds call
 * info and the reward map.
 */
package unnamed;

import android.util.SparseArray;

import com.qq.e.comm.listeners.ADRewardListener;

import java.util.Map;
import java.util.Objects;

public final class RewardCallbackListener implements ADRewardListener {
    public final GdtRewardAd callbackHolder;

    public RewardCallbackListener(GdtRewardAd gdtRewardAd) {
        this.callbackHolder = gdtRewardAd;
    }

    @Override // com.qq.e.comm.listeners.ADRewardListener
    public final void onReward(Map<String, Object> map) {
        Objects.toString(map);
        AdLogger.log();
        GdtRewardAd rewardAd = this.callbackHolder;
        // Without a bridge the reward is only logged and goes no further.
        if (rewardAd.bridge != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            ParamUtil.putCallInfo(60007, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(50010, map);
            rewardAd.bridge.apply(sparseArray);
        }
    }
}
