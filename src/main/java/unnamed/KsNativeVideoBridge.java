/*
 * Bridge that turns two numeric call codes into video playback reports on a wrapped native ad:
 * 8165 reports play start and 8168 reports play end. applyFunction and call behave identically and
 * ignore their argument collections and requested result type.
 */
package unnamed;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.base.proto.BaseFunction;
import com.kwad.sdk.api.KsNativeAd;

public final class KsNativeVideoBridge extends BaseFunction implements Bridge {
    public final KsNativeAd nativeAd;

    public KsNativeVideoBridge(KsNativeAd ksNativeAd) {
        this.nativeAd = ksNativeAd;
    }

    @Override  // com.bytedance.msdk.adapter.ks.base.proto.BaseFunction
    public final <T> T applyFunction(int i, SparseArray<Object> sparseArray, Class<T> cls) {
        T t = null;
        if(i == 8165) {
            KsNativeAd ksNativeAd = this.nativeAd;
            // With a null ad, both codes do nothing.
            if(ksNativeAd != null) {
                ksNativeAd.reportAdVideoPlayStart();
            }
        } else if(i == 8168) {
            KsNativeAd ksNativeAd2 = this.nativeAd;
            if(ksNativeAd2 != null) {
                ksNativeAd2.reportAdVideoPlayEnd();
            }
        }
        return t;
    }

    @Override  // com.bykv.vk.openvk.api.proto.Bridge
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        T t = null;
        if(i == 8165) {
            KsNativeAd ksNativeAd = this.nativeAd;
            if(ksNativeAd != null) {
                ksNativeAd.reportAdVideoPlayStart();
            }
        } else if(i == 8168) {
            KsNativeAd ksNativeAd2 = this.nativeAd;
            if(ksNativeAd2 != null) {
                ksNativeAd2.reportAdVideoPlayEnd();
            }
        }
        return t;
    }

    @Override  // com.bykv.vk.openvk.api.proto.Bridge
    public final ValueSet values() {
        return null;
    }
}
