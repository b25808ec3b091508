/*
 * Reports whether the held ad exists and is still valid, answering with the mediation ready
 * status; a null ad counts as not ready.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

/**
 * 是否已加载
 */
public final class AdIsReadyCallable implements Callable {
    public AdIsReadyCallable(GdtAdHolder adHolder) {
        this.adHolder = adHolder;

    }
    public final GdtAdHolder adHolder;

    @Override
    public Object call() {
        LiteAbstractAD ad = adHolder.ad;
        return ad != null && ad.isValid() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY; }
}
