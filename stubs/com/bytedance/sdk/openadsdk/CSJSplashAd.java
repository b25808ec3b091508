package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the Pangle SDK's splash ad: a plain "Ad" view in the given container that closes
 * itself after {@link #SHOW_MS}, or at once through its skip button.
 */
public class CSJSplashAd extends StubAd {
    public static final long SHOW_MS = 3000;
    /** How many of the next splash loads fail to render, as the SDK's render failure; only tests set it. */
    public static int rendersToFailForTest;
    /** How many of the next splash loads fail as with no network; only tests set it. */
    public static int loadsToFailForTest;
    private SplashAdListener splashAdListener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context) {
        super(context);
    }

    public SplashAdListener getSplashAdListener() {
        return splashAdListener;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        splashAdListener = listener;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(plainView("跳过"), new ViewGroup.LayoutParams(-1, -1));
        mediationManager.shown = true;
        Runnable timeUp = () -> close(2);
        button.setOnClickListener(v -> {
            MAIN.removeCallbacks(timeUp);
            close(1);
        });
        view.setOnClickListener(v -> {
            if (splashAdListener != null) splashAdListener.onSplashAdClick(this);
        });
        MAIN.post(() -> {
            if (splashAdListener != null) splashAdListener.onSplashAdShow(this);
        });
        MAIN.postDelayed(timeUp, SHOW_MS);
    }

    private void close(int type) {
        if (splashAdListener != null) splashAdListener.onSplashAdClose(this, type);
    }
}
