package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the Pangle SDK's reward video ad: a plain "Ad" page over the activity; the reward
 * arrives once the page has shown for {@link #VIDEO_MS}, and its button closes it.
 */
public class TTRewardVideoAd extends StubAd {
    public static final long VIDEO_MS = 3000;
    /** The reward verification's answer; only tests set it false, as a verification that refuses. */
    public static boolean rewardValidForTest = true;
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    TTRewardVideoAd(Context context) {
        super(context);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
        listener = l;
    }

    public void showRewardVideoAd(Activity activity) {
        Runnable reward = () -> {
            listener.onVideoComplete();
            // Amount and name are fixed at 1 and "reward"; the SDK sends those configured for the
            // slot.
            listener.onRewardVerify(rewardValidForTest, 1, "reward", 0, "");
            listener.onRewardArrived(rewardValidForTest, 0, new Bundle());
        };
        showOver(activity, () -> {
            listener.onAdShow();
            MAIN.postDelayed(reward, VIDEO_MS);
        }, () -> {
            MAIN.removeCallbacks(reward);
            listener.onAdClose();
        });
    }
}
