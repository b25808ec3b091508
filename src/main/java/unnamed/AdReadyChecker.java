/*
 * Gives the same readiness answer as AdReadyCallable, but for an AdHolder: ready when the held ad
 * exists and reports itself valid, with no loader-failure check.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class AdReadyChecker implements Callable {
  public final AdHolder holder;

  public AdReadyChecker(AdHolder holder) {
    this.holder = holder;
  }

  @Override
  public Object call() {
    LADI ad = holder.ad;
    return ad != null && ad.isValid() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
  }
}
