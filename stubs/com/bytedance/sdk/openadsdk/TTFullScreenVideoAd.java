package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the Pangle SDK's full-screen video ad: a plain "Ad" page over the activity. */
public class TTFullScreenVideoAd extends StubAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    TTFullScreenVideoAd(Context context) {
        super(context);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) {
        listener = l;
    }

    public void showFullScreenVideoAd(Activity activity) {
        // Overlays a view with no video, so onVideoComplete, onSkippedVideo and onAdVideoBarClick
        // never fire, unlike the SDK.
        showOver(activity, () -> listener.onAdShow(), () -> listener.onAdClose());
    }
}
