package com.bytedance.sdk.openadsdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the Pangle SDK stand-in: loads stand-in ads with no network. A slot with no code id, or
 * a load before the SDK started, answers with an error; otherwise the ads come back at once, on the
 * caller's thread (a splash fails to load or render while {@link CSJSplashAd#loadsToFailForTest} or
 * {@link CSJSplashAd#rendersToFailForTest} says so).
 */
final class StubAdNative implements TTAdNative {
    private final Context context;

    StubAdNative(Context context) {
        this.context = context;
    }

    private String error(AdSlot slot) {
        if (!TTAdSdk.isInitSuccess()) return "sdk not started";
        if (slot.codeId == null || slot.codeId.isEmpty()) return "no ad for this slot";
        return null;
    }

    @Override
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        String error = error(slot);
        if (error != null) {
            listener.onError(20001, error);
            return;
        }
        List<TTFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < slot.adCount; i++) ads.add(new TTFeedAd(context));
        listener.onFeedAdLoad(ads);
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        String error = error(slot);
        if (error != null) {
            listener.onError(20001, error);
            return;
        }
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd(context);
        listener.onFullScreenVideoAdLoad(ad);
        listener.onFullScreenVideoCached();
        listener.onFullScreenVideoCached(ad);
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        String error = error(slot);
        if (error != null) {
            listener.onError(20001, error);
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd(context);
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached();
        listener.onRewardVideoCached(ad);
    }

    @Override
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        // The timeout is ignored; the Pangle SDK reports a load failure once it passes.
        String error = error(slot);
        if (error != null) {
            listener.onSplashLoadFail(new CSJAdError(20001, error));
            return;
        }
        if (CSJSplashAd.loadsToFailForTest > 0) {
            CSJSplashAd.loadsToFailForTest--;
            listener.onSplashLoadFail(new CSJAdError(-8, "network unavailable"));
            return;
        }
        listener.onSplashLoadSuccess();
        if (CSJSplashAd.rendersToFailForTest > 0) {
            CSJSplashAd.rendersToFailForTest--;
            listener.onSplashRenderFail(new CSJSplashAd(context), new CSJAdError(20002, "render failed"));
            return;
        }
        listener.onSplashRenderSuccess(new CSJSplashAd(context));
    }
}
