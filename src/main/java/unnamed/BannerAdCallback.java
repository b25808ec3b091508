/*
 * Turns the ad SDK's banner listener events into calls on a BannerAdSession. Exposure, click,
 * close and leave-application each fill a SparseArray from an event code and pass it to the
 * session's mGMAd function, doing nothing when that function is null. Receive and no-ad share the
 * session's callbackDone flag, so only the first of them reports success or failure to the loader,
 * and any later load callback is ignored.
 */
package unnamed;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

public final class BannerAdCallback implements UnifiedBannerADListener {
  public final BannerLoadTask.BannerAdSession bridge;

  public BannerAdCallback(BannerLoadTask.BannerAdSession bridge) {
    this.bridge = bridge;
  }

  @Override
  public final void onADExposure() {
    MediationBaseAdBridge bridge = this.bridge;
    if (bridge.mGMAd != null) {
      SparseArray<Object> args = new SparseArray<>();
      // putBundleEntries fills args from the event code and the two fixed keys shown; the four
      // event methods differ only in that first code.
      MediationEvents.putBundleEntries(1008, args, -99999987, -99999985, Void.class);
      bridge.mGMAd.apply(args);
    }
  }

  @Override
  public final void onADClicked() {
    MediationBaseAdBridge bridge = this.bridge;
    if (bridge.mGMAd != null) {
      SparseArray<Object> args = new SparseArray<>();
      MediationEvents.putBundleEntries(1009, args, -99999987, -99999985, Void.class);
      bridge.mGMAd.apply(args);
    }
  }

  @Override
  public final void onADClosed() {
    MediationBaseAdBridge bridge = this.bridge;
    if (bridge.mGMAd != null) {
      SparseArray<Object> args = new SparseArray<>();
      MediationEvents.putBundleEntries(1014, args, -99999987, -99999985, Void.class);
      bridge.mGMAd.apply(args);
    }
  }

  @Override
  public final void onADLeftApplication() {
    MediationBaseAdBridge bridge = this.bridge;
    if (bridge.mGMAd != null) {
      SparseArray<Object> args = new SparseArray<>();
      MediationEvents.putBundleEntries(1016, args, -99999987, -99999985, Void.class);
      bridge.mGMAd.apply(args);
    }
  }

  @Override
  public final void onADReceive() {
    BannerLoadTask.BannerAdSession bridge = this.bridge;
    if (!bridge.callbackDone) {
      bridge.callbackDone = true;
      if (bridge.bannerView != null) {
        // The price depends on the bidding mode. Client bidding stores the eCPM with negatives
        // clamped to 0 (-1 becomes 0, 350 stays 350). Multi-bidding stores the SDK's eCPM level
        // instead. Any other mode stores neither.
        if (bridge.this$0.loader.isClientBidding()) {
          int rawEcpm = bridge.bannerView.getECPM();
          int ecpm = rawEcpm > 0 ? rawEcpm : 0;
          bridge.setCpm((double)ecpm);
        } else if (bridge.this$0.loader.isMultiBidding()) {
          bridge.setCpmLevel(bridge.bannerView.getECPMLevel());
        }
      }
      // Success is reported even when bannerView is null; only the price step is skipped.
      bridge.this$0.loader.notifyAdSuccess(bridge, bridge.mGMAd);
    }
  }

  @Override
  public final void onNoAD(AdError error) {
    BannerLoadTask.BannerAdSession bridge = this.bridge;
    if (!bridge.callbackDone) {
      bridge.callbackDone = true;
      // A null error is reported as code -1 with a fixed message meaning "position error".
      bridge.this$0.loader.notifyAdFailed(error != null ? error.getErrorCode() : -1, error != null ? error.getErrorMsg() : "位置错误");
    }
  }
}
