/*
 * Builds a KsScene from mediation slot values and starts either an express feed load or a native
 * ad load. Each listener receives the context, the adapter loader, the slot values and this
 * helper. The ADN id must parse as a long, and the scene width comes from the slot values or the
 * screen.
 */
package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

public final class KsNativeLoadHelper {
    public boolean loading;

    public final void loadAd(final Context context, final MediationAdSlotValueSet adSlotValueSet, KsNativeLoader adLoader) {
        int width;
        long tmpLong;
        try {
            // If the ADN id does not parse as a long, the load fails with 80001 and no request is
            // made.
            tmpLong = Long.valueOf(adSlotValueSet.getADNId());
        }
        catch(Exception ignored) {
            adLoader.notifyAdFailed(80001, "代码位不合法");
            return;
        }

        // Without a context, the scene carries only the ad count and no width.
        KsScene ksScene = new KsScene.Builder(tmpLong).adNum(adSlotValueSet.getAdCount()).build();
        if (context != null) {
            // Width priority: an explicit slot width in px, else the express width in dp converted
            // to px and rounded, else the screen width; express width 360 at density 3 gives
            // (int)(1080 + 0.5) = 1080.
            width = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
            if(adSlotValueSet.getWidth() != 0) {
                width = adSlotValueSet.getWidth();
            }
            else if(adSlotValueSet.getExpressWidth() != 0f) {
                width = (int)(adSlotValueSet.getExpressWidth() * context.getResources().getDisplayMetrics().density + 0.5f);
            }

            // The scene is rebuilt from scratch, this time with the chosen width.
            ksScene = new KsScene.Builder(tmpLong).width(width).adNum(adSlotValueSet.getAdCount()).build();
        }
        if (adSlotValueSet.isExpress()) {
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            // When the SDK returns no load manager, nothing is requested and no failure is
            // reported.
            if(loadManager != null) {
                loadManager.loadConfigFeedAd(ksScene, new ExpressFeedLoadListener(context, adLoader, adSlotValueSet, this));
                return;
            }
        } else {
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            if (loadManager != null) {
                loadManager.loadNativeAd(ksScene, new NativeFeedLoadListener(context, adLoader, adSlotValueSet, this));
            }
        }
    }
}
