/*
 * Gives a mediation layer control of one banner view through integer keys, and has two entry
 * points that handle the same keys in the same way. applyFunction reads its arguments from a
 * SparseArray, while call reads them from a ValueSet. Both share the bannerView and callback
 * fields. Whoever creates this object must set bannerView first; until then, state queries fall
 * back to defaults and actions do nothing. Any key that is not handled returns null.
 */
package unnamed;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.Map;
import java.util.function.Function;

public final class BannerBridgeFunction extends BaseFunction implements Bridge {
    /**
     * Every branch except the one that returns it checks this for null first.
     */
    public UnifiedBannerView bannerView;

    /**
     * Set only by key 40009; nothing else in this class reads it.
     */
    public Function<SparseArray<Object>, Object> callback;

    /**
     * The casts to T are unchecked and returnType is never consulted, so the caller must request
     * the type each branch really returns: Boolean, Map, Integer, String or the view.
     */
    @Override
    public final <T> T applyFunction(int keyInt, SparseArray<Object> objectMap, Class<T> returnType) {
        if (keyInt == 40035) {
            return (T) bannerView;
        } else if (keyInt == 40010 ) {
            T t = (T) Boolean.valueOf(bannerView != null && bannerView.isValid());
            LogUtil.log();
            return t;
        } else if (keyInt == 40011) {
            LogUtil.log();
            if (bannerView != null) {
                bannerView.destroy();
            }
        } else if (keyInt == 40013) {
            // When entry 50007 is absent or not an Integer, the price falls back to 0 and the win
            // notice is still sent.
            int winnerPrice = MediationValueUtil.objectValue(objectMap.get(50007), Integer.class, 0);
            LogUtil.log();
            if (bannerView != null) {
                bannerView.sendWinNotification(winnerPrice);
            }
        } else if (keyInt == 40014) {
            Map lossInfo = MediationValueUtil.objectValue(objectMap.get(50010), Map.class, null);
            LogUtil.log();
            if (lossInfo != null) {
                if (bannerView != null) {
                    // A loss notice goes out only if the map holds a BiddingLossReason under this
                    // key; the first argument is always 0 and the third always null.
                    Object lossReason = lossInfo.get("bidding_lose_reason");
                    if (lossReason instanceof MediationConstant.BiddingLossReason) {
                        bannerView.sendLossNotification(0, BiddingLossConverter.convert((MediationConstant.BiddingLossReason) lossReason), null);
                    }
                }
            }
        } else if (keyInt == 40009) {
            Object objectListener = MediationValueUtil.objectValue(objectMap.get(50009), Object.class, null);
            // The listener is wrapped into a Function and stored, replacing any earlier one.
            callback = BridgeWrapper.covertToFunction(objectListener);
        } else if (keyInt == 40015) {
            Map<String, Object> extra = bannerView != null ? bannerView.getExtraInfo() : null;
            LogUtil.log();
            return (T) extra;
        } else if (keyInt == 40003) {
            // With no view, -1 is returned for the ECPM and, in the next branch, an empty string
            // for its level.
            int iecpm = bannerView != null ? bannerView.getECPM() : -1;
            LogUtil.log();
            return (T) Integer.valueOf(iecpm);
        } else if (keyInt == 40004 ) {
            String ecpmLevel = bannerView != null ? bannerView.getECPMLevel() : "";
            LogUtil.log();
            return (T) ecpmLevel;
        }
        return null;
    }

    /**
     * Always returns null, so this bridge exposes no values of its own.
     */
    @Override
    public final ValueSet values() {
        return null;
    }

    /**
     * Matches applyFunction key for key, but reads its arguments through ValueSet lookups instead
     * of MediationValueUtil defaults.
     */
    @Override
    public <T> T call(int keyInt, ValueSet valueSet, Class<T> returnType) {
        if (keyInt == 40035) {
            return (T) bannerView;
        } else if (keyInt == 40010 ) {
            T t = (T) Boolean.valueOf(bannerView != null && bannerView.isValid());
            LogUtil.log();
            return t;
        } else if (keyInt == 40011) {
            LogUtil.log();
            if (bannerView != null) {
                bannerView.destroy();
            }
        } else if (keyInt == 40013) {
            // This read uses ValueSet.intValue, whereas applyFunction uses an explicit default of
            // 0.
            int winnerPrice = valueSet.intValue(50007);
            LogUtil.log();
            if (bannerView != null) {
                bannerView.sendWinNotification(winnerPrice);
            }
        } else if (keyInt == 40014) {
            Map lossInfo = valueSet.objectValue(50010, Map.class);
            LogUtil.log();
            if (lossInfo != null) {
                if (bannerView != null) {
                    Object lossReason = lossInfo.get("bidding_lose_reason");
                    if (lossReason instanceof MediationConstant.BiddingLossReason) {
                        bannerView.sendLossNotification(0, BiddingLossConverter.convert((MediationConstant.BiddingLossReason) lossReason), null);
                    }
                }
            }
        } else if (keyInt == 40009) {
            Bridge biddingResultCallback = valueSet.objectValue(50009, Bridge.class);
            callback = BridgeWrapper.covertToFunction(biddingResultCallback);
        } else if (keyInt == 40015 ) {
            Map<String, Object> extra = bannerView != null ? bannerView.getExtraInfo() : null;
            LogUtil.log();
            return (T) extra;
        } else if (keyInt == 40003) {
            int iecpm = bannerView != null ? bannerView.getECPM() : -1;
            LogUtil.log();
            return (T) Integer.valueOf(iecpm);
        } else if (keyInt == 40004 ) {
            String ecpmLevel = bannerView != null ? bannerView.getECPMLevel() : "";
            LogUtil.log();
            return (T) ecpmLevel;
        }
        return null;
    }
}
