package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

/**
 * Stand-in for the Pangle SDK's feed ad: render() hands the plain "Ad" view to the render
 * listener, and its "×" button is the dislike choice.
 */
public class TTFeedAd extends StubAd {
    private TTAdDislike.DislikeInteractionCallback dislike;
    private MediationExpressRenderListener renderListener;

    TTFeedAd(Context context) {
        super(context);
        plainView("×");
        view.setOnClickListener(v -> {
            if (renderListener != null) renderListener.onAdClick();
        });
        button.setOnClickListener(v -> {
            // Picks the dislike at once with a fixed reason, where the SDK first shows its dislike
            // dialog in the given activity.
            if (dislike != null) dislike.onSelected(0, "不感兴趣", false);
        });
    }

    public View getAdView() {
        return view;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public void render() {
        MAIN.post(() -> {
            if (renderListener == null) return;
            renderListener.onRenderSuccess(view, -1, -2, true);
            mediationManager.shown = true;
            renderListener.onAdShow();
        });
    }

    public void destroy() {
        mediationManager.destroy();
    }
}
