package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Pangle/GroMore SDK entry point (com.pangle.cn:ads-sdk-pro, not served): no
 * network; start succeeds once init was given an app id, and the ad manager makes local ad loaders.
 */
public final class TTAdSdk {
    private static TTAdConfig config;
    private static boolean initSuccess;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null || config.appId == null || config.appId.isEmpty()) {
                callback.fail(4000, "app id missing");
            } else {
                initSuccess = true;
                callback.success();
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
