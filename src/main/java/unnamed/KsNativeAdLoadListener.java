/*
 * Native ad load callback that reports the outcome to the FeedAdLoader's nativeLoader. Errors are
 * forwarded with their code and message. A successful load is wrapped in a NativeAdItem built from
 * the loader's context and slot values, and that same slot value set is reported alongside it.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

public final class KsNativeAdLoadListener implements KsLoadManager.NativeAdListener {
    public final FeedAdLoader loader;

    public KsNativeAdLoadListener(FeedAdLoader feedAdLoader) {
        this.loader = feedAdLoader;
    }

    @Override
    public final void onError(int code, String message) {
        this.loader.nativeLoader.notifyAdFailed(code, message);
    }

    @Override
    public final void onNativeAdLoad(@Nullable List<KsNativeAd> csjNativeAd) {
        FeedAdLoader feedAdLoader = this.loader;
        // A null or empty list is reported as a failure with code 80001, even though the SDK
        // called the load method.
        if (csjNativeAd == null || csjNativeAd.isEmpty()) {
            feedAdLoader.nativeLoader.notifyAdFailed(80001, "load成功，list为空");
            return;
        }

        // Only the first non-null ad is reported.
        for (KsNativeAd ad : csjNativeAd) {
            // If every element is null, neither success nor failure is notified.
            if (ad != null) {
                feedAdLoader.nativeLoader.notifyAdSuccess(feedAdLoader.new NativeAdItem(ad, feedAdLoader.context, feedAdLoader.slotValueSet), feedAdLoader.slotValueSet);
                break;
            }
        }
    }
}
