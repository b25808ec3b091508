/*
 * Receives the ad SDK's draw ad load results and reports them to the mediation loader. Each
 * non-null ad is wrapped in a KsDrawNativeAd tied to the loader's base function. The wrapper is
 * given the context, the slot settings and the bidding flag, gets its values through a
 * SparseArray, and then gets an interaction listener. On success the mediation layer receives the
 * bridge of each wrapper. A load with no usable ads, or an SDK error, is reported as a failure.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.bytedance.msdk.adapter.ks.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class KsDrawAdListener implements KsLoadManager.DrawAdListener {
    public final AdInitializer.DrawLoader loader;
    public final Context context;
    public final boolean bidding;
    public final MediationAdSlotValueSet slotValueSet;

    public KsDrawAdListener(AdInitializer.DrawLoader drawLoader, Context context, MediationAdSlotValueSet mediationAdSlotValueSet, boolean z) {
        this.loader = drawLoader;
        this.context = context;
        this.slotValueSet = mediationAdSlotValueSet;
        this.bidding = z;
    }

    @Override // com.kwad.sdk.api.KsLoadManager.DrawAdListener
    public final void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
        MediationAdLoaderBaseFunction baseFunction;
        AdInitializer.DrawLoader drawLoader = this.loader;
        if (list != null && !list.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            for (KsDrawAd ksDrawAd : list) {
                if (ksDrawAd != null) {
                    Function<SparseArray<Object>, Object> gMBridge = drawLoader.baseFunction.getGMBridge();
                    KsDrawNativeAd nativeAd = new KsDrawNativeAd(drawLoader.baseFunction, gMBridge);
                    // Only a weak reference is kept, so the wrapper does not keep the context from
                    // being collected.
                    nativeAd.contextRef = new WeakReference<>(this.context);
                    nativeAd.drawAd = ksDrawAd;
                    nativeAd.slotValueSet = this.slotValueSet;
                    nativeAd.bidding = this.bidding;
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    // The keys are numeric codes read by the bridge: the first holds whether the
                    // interaction type is 1, and the second holds the mapped interaction type.
                    sparseArray.put(8055, Boolean.valueOf(nativeAd.drawAd.getInteractionType() == 1));
                    sparseArray.put(8059, InteractionTypeMapper.map(nativeAd.drawAd.getInteractionType()));
                    if (nativeAd.isClientBidding()) {
                        // The price is sent only under client bidding, and a negative eCPM is
                        // raised to 0, so -5.0 becomes 0.0.
                        sparseArray.put(8016, Double.valueOf(Math.max(nativeAd.drawAd.getECPM(), 0.0d)));
                    }
                    sparseArray.put(8033, Boolean.TRUE);
                    // The values are pushed before the interaction listener is attached.
                    nativeAd.notifyNativeValue(sparseArray);
                    nativeAd.drawAd.setAdInteractionListener(new DrawAdInteractionListener(nativeAd));
                    // The list collects the bridge functions, not the wrappers, and these are what
                    // the success notification hands on.
                    arrayList.add(gMBridge);
                }
            }
            // If every entry in the list was null, nothing was added and the failure exit below
            // runs.
            if (arrayList.size() > 0) {
                drawLoader.baseFunction.notifyAdSuccess(arrayList);
                return;
            }
            baseFunction = drawLoader.baseFunction;
        } else {
            // For a null or empty list, the failure is reported only when a base function exists.
            baseFunction = drawLoader.baseFunction;
            if (baseFunction == null) {
                return;
            }
        }
        // Shared failure exit with code 80001 and a fixed message, reached both for an empty
        // result and for a list whose entries were all null.
        baseFunction.notifyAdFailed(80001, "\u8bf7\u6c42\u6210\u529f\uff0c\u4f46\u65e0\u5e7f\u544a\u53ef\u7528");
    }

    @Override // com.kwad.sdk.api.KsLoadManager.DrawAdListener
    public final void onError(int i, String str) {
        AdInitializer.DrawLoader drawLoader = this.loader;
        MediationAdLoaderBaseFunction mediationAdLoaderBaseFunction = drawLoader.baseFunction;
        // The SDK's error code and message are passed on unchanged; with no base function they are
        // dropped.
        if (mediationAdLoaderBaseFunction != null) {
            mediationAdLoaderBaseFunction.notifyAdFailed(i, str);
        }
    }
}
