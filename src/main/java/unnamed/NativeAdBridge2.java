/*
 * Adapts one loaded native unified ad (adData) to a mediation host that drives it through integer
 * operation codes. The host enters either through applyFunction, which reads arguments from a
 * SparseArray via MediationValueUtil, or through call, which reads them from a ValueSet. Both
 * dispatch the same codes to the same getters and actions, and return null for action codes and
 * for codes they do not handle. Operation 40009 stores the host's callback, which
 * notifyVideoClicked and NativeVideoListener then use to push events back. Operation 40011
 * destroys and drops adData, after which every adData-backed getter returns its fallback value and
 * every adData action is skipped.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class NativeAdBridge2 extends BaseFunction implements Bridge {

    /**
     * Volatile so that a destroyed check (40012) made on another thread sees the write made by
     * 40011. The shown code only ever sets it to true.
     */
    public volatile boolean destroyed;
    /**
     * Host callback that receives event bundles. It stays null until operation 40009 runs, and
     * while it is null, notifyVideoClicked and NativeVideoListener send nothing. A later 40009
     * replaces it.
     */
    public Function<SparseArray<Object>, Object> callback;
    /**
     * Listener handed unchanged to bindMediaView by operation 40058. This class never assigns it,
     * so it is whatever was set from outside at the moment 40058 runs, possibly null.
     */
    public NativeVideoListener mediaListener;
    /**
     * The wrapped ad. Every branch null-checks it before use because 40011 sets it to null, and it
     * may also be absent before anything has been assigned.
     */
    public NativeUnifiedADData adData;

    /**
     * Reports a lost auction to the ad. It does nothing when the map is null, the ad is gone, or
     * the "bidding_lose_reason" entry is missing or is not a BiddingLossReason. Otherwise
     * BiddingLossConverter turns the reason into an int code, which is sent with 0 and null as the
     * other two arguments.
     */
    public final void reportBiddingLoss(Map<String, Object> bidLossMap) {
        if (bidLossMap == null || adData == null) {
            return;
        }
        Object bidLossObj = bidLossMap.get("bidding_lose_reason");
        if (bidLossObj instanceof MediationConstant.BiddingLossReason) {
            MediationConstant.BiddingLossReason lossReason = (MediationConstant.BiddingLossReason) bidLossObj;
            int lossReasonOut = BiddingLossConverter.toReasonCode(lossReason);
            adData.sendLossNotification(0, lossReasonOut, null);
        }
    }

    /**
     * Dispatch entry point for SparseArray arguments. Each argument is read by key with
     * MediationValueUtil.objectValue and an explicit fallback of null, or 0 for prices. Each
     * branch chooses its own boxed return type, so the caller's cast must match it: for example,
     * 40040 returns a Long and 40048 returns an Integer.
     */
    @Override
    public final <T> T applyFunction(int type, SparseArray<Object> parameters, Class<T> valueType) {
        // Shared fallback for the string getters. When adData is absent, or for codes 40038 to
        // 40044 its app info is absent, they return an empty string rather than null.
        String str = "";
        // Codes 40038 to 40044 read fields of the ad's app info object, which is fetched anew on
        // each call. The inner null check covers an ad that returns no app info.
        if (40038 == type) {
            if (adData != null) {
                NativeUnifiedADAppMiitInfo info = adData.getAppMiitInfo();
                if (info != null) {
                    str = info.getAppName();
                }
            }
            CallTracer.trace();
            return (T) str;
        } else if (40039 == type) {
            if (adData != null) {
                NativeUnifiedADAppMiitInfo info = adData.getAppMiitInfo();
                if (info != null) {
                    str = info.getAuthorName();
                }
            }
            CallTracer.trace();
            return (T) str;
        } else if (40040 == type) {
            // Package size falls back to 0 and is boxed as a Long, while the other numeric getters
            // box an Integer.
            long size = 0;
            if (adData != null) {
                NativeUnifiedADAppMiitInfo info = adData.getAppMiitInfo();
                if (info != null) {
                    size = info.getPackageSizeBytes();
                }
            }
            CallTracer.trace();
            return (T) Long.valueOf(size);
        } else if (40041 == type) {
            if (adData != null) {
                NativeUnifiedADAppMiitInfo info = adData.getAppMiitInfo();
                if (info != null) {
                    str = info.getPermissionsUrl();
                }
            }
            CallTracer.trace();
            return (T) str;
        } else if (40042 == type) {
            if (adData != null) {
                NativeUnifiedADAppMiitInfo info = adData.getAppMiitInfo();
                if (info != null) {
                    str = info.getPrivacyAgreement();
                }
            }
            CallTracer.trace();
            return (T) str;
        } else if (40044 == type) {
            if (adData != null) {
                NativeUnifiedADAppMiitInfo info = adData.getAppMiitInfo();
                if (info != null) {
                    str = info.getDescriptionUrl();
                }
            }
            CallTracer.trace();
            return (T) str;
        } else if (40043 == type) {
            if (adData != null) {
                NativeUnifiedADAppMiitInfo info = adData.getAppMiitInfo();
                if (info != null) {
                    str = info.getVersionName();
                }
            }
            CallTracer.trace();
            return (T) str;
        } else if (40032 == type) {
            if (adData != null) {
                str = adData.getTitle();
            }
            CallTracer.trace();
            return (T) str;
        } else if (40033 == type) {
            if (adData != null) {
                str = adData.getDesc();
            }
            CallTracer.trace();
            return (T) str;
        } else if (40045 == type) {
            if (adData != null) {
                str = adData.getCTAText();
            }
            CallTracer.trace();
            return (T) str;
        } else if (40046 == type) {
            if (adData != null) {
                str = adData.getIconUrl();
            }
            CallTracer.trace();
            return (T) str;
        } else if (40047 == type) {
            if (adData != null) {
                str = adData.getImgUrl();
            }
            CallTracer.trace();
            return (T) str;
        } else if (40048 == type) {
            // Picture width, and in 40049 picture height, fall back to 0 when no ad is present.
            int value = 0;
            if (adData != null) {
                value = adData.getPictureWidth();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(value);
        } else if (40049 == type) {
            int value = 0;
            if (adData != null) {
                value = adData.getPictureHeight();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(value);
        } else if (40050 == type) {
            // Without an ad, this branch returns a new empty list instead of null.
            List<String> imageList;
            if (adData != null) {
                imageList = adData.getImgList();
            } else {
                imageList = new ArrayList<>(0);
            }
            Objects.toString(imageList);
            if (imageList != null) {
                int sizeResult = imageList.size();
            }
            CallTracer.trace();
            return (T) imageList;
        } else if (40051 == type) {
            int score = 0;
            if (adData != null) {
                score = adData.getAppScore();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(score);
        } else if (40052 == type) {
            boolean isAppAd = false;
            if (adData != null) {
                isAppAd = adData.isAppAd();
            }
            CallTracer.trace();
            return (T) Boolean.valueOf(isAppAd);
        } else if (40003 == type) {
            // ECPM falls back to -1 when no ad is present, so a caller can tell a missing ad apart
            // from a real price such as 0.
            int ecpm = -1;
            if (adData != null) {
                ecpm = adData.getECPM();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(ecpm);
        } else if (40004 == type) {
            if (adData != null) {
                str = adData.getECPMLevel();
            }
            CallTracer.trace();
            return (T) str;
        } else if (40053 == type) {
            // App status falls back to 1, not 0, when no ad is present.
            int status = 1;
            if (adData != null) {
                status = adData.getAppStatus();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(status);
        } else if (40010 == type) {
            // Validity falls back to false, so after 40011 the bridge reports its ad as invalid.
            boolean valid = false;
            if (adData != null) {
                valid = adData.isValid();
            }
            CallTracer.trace();
            return (T) Boolean.valueOf(valid);
        } else if (40054 == type) {
            // Only checks the type of the view passed under key 50013. It does not consult adData,
            // so it gives the same answer before and after destroy.
            boolean isNativeAd = false;
            View adView = MediationValueUtil.objectValue(parameters.get(50013), View.class, null);
            if (adView instanceof NativeAdContainer) {
                isNativeAd = true;
            }
            CallTracer.trace();
            return (T) Boolean.valueOf(isNativeAd);
        } else if (40055 == type) {
            // Creates a new NativeAdContainer from the context under key 10000. Without a context,
            // the branch falls through to the final return of null.
            Context adContext = MediationValueUtil.objectValue(parameters.get(10000), Context.class, null);
            Objects.toString(adContext);
            CallTracer.trace();
            if (adContext != null) {
                return (T) new NativeAdContainer(adContext);
            }
        } else if (40056 == type) {
            // Binding happens only when an ad is present and the view under key 50013 is a
            // NativeAdContainer, such as one made by 40055; otherwise nothing is bound. The
            // context, layout params and both view lists are passed exactly as read, including as
            // null when absent.
            Context adContext = MediationValueUtil.objectValue(parameters.get(10000), Context.class, null);
            ViewGroup adView = MediationValueUtil.objectValue(parameters.get(50013), ViewGroup.class, null);
            FrameLayout.LayoutParams adParms = MediationValueUtil.objectValue(parameters.get(50017), FrameLayout.LayoutParams.class, null);
            List adSubViews = MediationValueUtil.objectValue(parameters.get(50018), List.class, null);
            List clickableViews = MediationValueUtil.objectValue(parameters.get(50019), List.class, null);
            Objects.toString(adContext);
            Objects.toString(adView);
            Objects.toString(adParms);
            Objects.toString(adSubViews);
            Objects.toString(clickableViews);
            CallTracer.trace();
            if (adData != null && adView instanceof NativeAdContainer) {
                adData.bindAdToView(adContext, (NativeAdContainer) adView, adParms, adSubViews, clickableViews);
            }
        } else if (40057 == type) {
            // Creates a MediaView from the context under key 10000. As with 40055, a missing
            // context yields null.
            Context adContext = MediationValueUtil.objectValue(parameters.get(10000), Context.class, null);
            Objects.toString(adContext);
            CallTracer.trace();
            if (adContext != null) {
                return (T) new MediaView(adContext);
            }
        } else if (40058 == type) {
            ViewGroup adView = MediationValueUtil.objectValue(parameters.get(50013), ViewGroup.class, null);
            Object videoOptionSetting = MediationValueUtil.objectValue(parameters.get(50020), Object.class, null);
            Objects.toString(adView);
            Objects.toString(videoOptionSetting);
            CallTracer.trace();
            // Starts from a VideoOption built with the builder's defaults, so a missing or
            // non-VideoOption setting under key 50020 still produces an option to bind with.
            VideoOption option = new VideoOption.Builder().build();
            if (videoOptionSetting instanceof VideoOption) {
                option = (VideoOption) videoOptionSetting;
            }
            // Video is bound only when the view is a MediaView, for example one returned by 40057,
            // and an ad is present. Playback events go to mediaListener.
            if (adView instanceof MediaView) {
                if (adData != null)
                    adData.bindMediaView((MediaView) adView, option, mediaListener);
            }
        } else if (40059 == type) {
            // The list under key 50021 is handed to bindCTAViews whenever an ad is present, even
            // if the list was not supplied.
            List clickableViews = MediationValueUtil.objectValue(parameters.get(50021), List.class, null);
            Objects.toString(clickableViews);
            CallTracer.trace();
            if (adData != null) {
                adData.bindCTAViews(clickableViews);
            }
        } else if (40060 == type) {
            CallTracer.trace();
            if (adData != null) {
                // Each call constructs a new NativeEventListener from this bridge and 0.
                adData.setNativeAdEventListener(new NativeEventListener(this, 0));
            }
        } else if (40009 == type) {
            // Stores the host callback by converting whatever object sits under key 50009 with
            // BridgeWrapper.covertToFunction. Unlike the other branches, it does not call
            // CallTracer.trace, and it returns null.
            callback = BridgeWrapper.covertToFunction(MediationValueUtil.objectValue(parameters.get(50009), Object.class, null));
        } else if (40021 == type) {
            // Ad pattern type falls back to 0 when no ad is present.
            int type2 = 0;
            if (adData != null) {
                type2 = adData.getAdPatternType();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(type2);
        } else if (40015 == type) {
            // Extra info falls back to null, not to an empty map.
            Map info = null;
            if (adData != null) {
                info = adData.getExtraInfo();
            }
            Objects.toString(info);
            CallTracer.trace();
            return (T) info;
        } else if (40061 == type) {
            CallTracer.trace();
            if (adData != null) {
                adData.resume();
            }
        } else if (40062 == type) {
            CallTracer.trace();
            if (adData != null) {
                adData.pauseVideo();
            }
        } else if (40011 == type) {
            CallTracer.trace();
            // The flag is set before adData is checked and independently of it, so 40012 reports
            // true even if no ad was ever attached. Clearing adData afterwards makes every later
            // adData branch take its fallback, and a second 40011 skips destroy.
            destroyed = true;
            if (adData != null) {
                adData.destroy();
                adData = null;
            }
        } else if (40012 == type) {
            // Reads the volatile flag once and boxes it. This works after destroy because it does
            // not touch adData.
            Boolean isDestroyed = destroyed;
            CallTracer.trace();
            return (T) isDestroyed;
        } else if (40063 == type) {
            CallTracer.trace();
            if (adData != null) {
                adData.pauseAppDownload();
            }
        } else if (40064 == type) {
            CallTracer.trace();
            if (adData != null) {
                adData.resumeAppDownload();
            }
        } else if (40013 == type) {
            // The win price is read from key 50007 with a fallback of 0 and sent only if an ad is
            // present.
            int ecpm = MediationValueUtil.objectValue(parameters.get(50007), Integer.class, 0);
            CallTracer.trace();
            if (adData != null) {
                adData.sendWinNotification(ecpm);
            }
        } else if (40014 == type) {
            Map bidLossMap = MediationValueUtil.objectValue(parameters.get(50010), Map.class, null);
            Objects.toString(bidLossMap);
            CallTracer.trace();
            // reportBiddingLoss performs its own null checks on both the map and the ad.
            reportBiddingLoss(bidLossMap);
        } else if (40065 == type) {
            CallTracer.trace();
            if (adData != null) {
                adData.negativeFeedback();
            }
        } else if (40007 == type) {
            // Unlike 40013, the price is read, and tracing happens, only when an ad is present.
            if (adData != null) {
                int ecpm = MediationValueUtil.objectValue(parameters.get(50007), Integer.class, 0);
                CallTracer.trace();
                adData.setBidECPM(ecpm);
            }
        }

        // Action codes, unhandled codes, and the 40055 and 40057 branches without a context all
        // end here.
        return null;
    }

    /**
     * Sends the click event to the host. It builds a fresh bundle for event code 60004 through
     * EventDispatcher, passes it to callback, and ignores the result.
     * NativeVideoListener.onVideoClicked calls this, and nothing is sent while callback is null.
     */
    public final void notifyVideoClicked() {
        if (this.callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            EventDispatcher.putBundleEntries(60004, params, -99999987, -99999985, Void.class);

            this.callback.apply(params);
        }
    }

    /**
     * Performs the same dispatch as applyFunction, but arguments come from the ValueSet's typed
     * accessors: objectValue(key, class) without an explicit fallback, and intValue for the prices
     * under key 50007. The codes, fallbacks and actions match branch for branch, so a change to
     * one method needs the same change in the other.
     */
    @Override
    public <T> T call(int type, ValueSet bundle, Class<T> valueType) {
        String str = "";
        if (40038 == type) {
            if (adData != null) {
                NativeUnifiedADAppMiitInfo info = adData.getAppMiitInfo();
                if (info != null) {
                    str = info.getAppName();
                }
            }
            CallTracer.trace();
            return (T) str;
        } else if (40039 == type) {
            if (adData != null) {
                NativeUnifiedADAppMiitInfo info = adData.getAppMiitInfo();
                if (info != null) {
                    str = info.getAuthorName();
                }
            }
            CallTracer.trace();
            return (T) str;
        } else if (40040 == type) {
            long size = 0;
            if (adData != null) {
                NativeUnifiedADAppMiitInfo info = adData.getAppMiitInfo();
                if (info != null) {
                    size = info.getPackageSizeBytes();
                }
            }
            CallTracer.trace();
            return (T) Long.valueOf(size);
        } else if (40041 == type) {
            if (adData != null) {
                NativeUnifiedADAppMiitInfo info = adData.getAppMiitInfo();
                if (info != null) {
                    str = info.getPermissionsUrl();
                }
            }
            CallTracer.trace();
            return (T) str;
        } else if (40042 == type) {
            if (adData != null) {
                NativeUnifiedADAppMiitInfo info = adData.getAppMiitInfo();
                if (info != null) {
                    str = info.getPrivacyAgreement();
                }
            }
            CallTracer.trace();
            return (T) str;
        } else if (40044 == type) {
            if (adData != null) {
                NativeUnifiedADAppMiitInfo info = adData.getAppMiitInfo();
                if (info != null) {
                    str = info.getDescriptionUrl();
                }
            }
            CallTracer.trace();
            return (T) str;
        } else if (40043 == type) {
            if (adData != null) {
                NativeUnifiedADAppMiitInfo info = adData.getAppMiitInfo();
                if (info != null) {
                    str = info.getVersionName();
                }
            }
            CallTracer.trace();
            return (T) str;
        } else if (40032 == type) {
            if (adData != null) {
                str = adData.getTitle();
            }
            CallTracer.trace();
            return (T) str;
        } else if (40033 == type) {
            if (adData != null) {
                str = adData.getDesc();
            }
            CallTracer.trace();
            return (T) str;
        } else if (40045 == type) {
            if (adData != null) {
                str = adData.getCTAText();
            }
            CallTracer.trace();
            return (T) str;
        } else if (40046 == type) {
            if (adData != null) {
                str = adData.getIconUrl();
            }
            CallTracer.trace();
            return (T) str;
        } else if (40047 == type) {
            if (adData != null) {
                str = adData.getImgUrl();
            }
            CallTracer.trace();
            return (T) str;
        } else if (40048 == type) {
            int value = 0;
            if (adData != null) {
                value = adData.getPictureWidth();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(value);
        } else if (40049 == type) {
            int value = 0;
            if (adData != null) {
                value = adData.getPictureHeight();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(value);
        } else if (40050 == type) {
            List<String> imageList;
            if (adData != null) {
                imageList = adData.getImgList();
            } else {
                imageList = new ArrayList<>(0);
            }
            Objects.toString(imageList);
            if (imageList != null) {
                int sizeResult = imageList.size();
            }
            CallTracer.trace();
            return (T) imageList;
        } else if (40051 == type) {
            int score = 0;
            if (adData != null) {
                score = adData.getAppScore();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(score);
        } else if (40052 == type) {
            boolean isAppAd = false;
            if (adData != null) {
                isAppAd = adData.isAppAd();
            }
            CallTracer.trace();
            return (T) Boolean.valueOf(isAppAd);
        } else if (40003 == type) {
            int ecpm = -1;
            if (adData != null) {
                ecpm = adData.getECPM();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(ecpm);
        } else if (40004 == type) {
            if (adData != null) {
                str = adData.getECPMLevel();
            }
            CallTracer.trace();
            return (T) str;
        } else if (40053 == type) {
            int status = 1;
            if (adData != null) {
                status = adData.getAppStatus();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(status);
        } else if (40010 == type) {
            boolean valid = false;
            if (adData != null) {
                valid = adData.isValid();
            }
            CallTracer.trace();
            return (T) Boolean.valueOf(valid);
        } else if (40054 == type) {
            boolean isNativeAd = false;
            View adView = bundle.objectValue(50013, View.class);
            if (adView instanceof NativeAdContainer) {
                isNativeAd = true;
            }
            CallTracer.trace();
            return (T) Boolean.valueOf(isNativeAd);
        } else if (40055 == type) {
            Context adContext = bundle.objectValue(10000, Context.class);
            Objects.toString(adContext);
            CallTracer.trace();
            if (adContext != null) {
                return (T) new NativeAdContainer(adContext);
            }
        } else if (40056 == type) {
            Context adContext = bundle.objectValue(10000, Context.class);
            ViewGroup adView = bundle.objectValue(50013, ViewGroup.class);
            FrameLayout.LayoutParams adParms = bundle.objectValue(50017, FrameLayout.LayoutParams.class);
            List adSubViews = bundle.objectValue(50018, List.class);
            List clickableViews = bundle.objectValue(50019, List.class);
            Objects.toString(adContext);
            Objects.toString(adView);
            Objects.toString(adParms);
            Objects.toString(adSubViews);
            Objects.toString(clickableViews);
            CallTracer.trace();
            if (adData != null && adView instanceof NativeAdContainer) {
                adData.bindAdToView(adContext, (NativeAdContainer) adView, adParms, adSubViews, clickableViews);
            }
        } else if (40057 == type) {
            Context adContext = bundle.objectValue(10000, Context.class);
            Objects.toString(adContext);
            CallTracer.trace();
            if (adContext != null) {
                return (T) new MediaView(adContext);
            }
        } else if (40058 == type) {
            ViewGroup adView = bundle.objectValue(50013, ViewGroup.class);
            Object videoOptionSetting = bundle.objectValue(50020, Object.class);
            Objects.toString(adView);
            Objects.toString(videoOptionSetting);
            CallTracer.trace();
            VideoOption option = new VideoOption.Builder().build();
            if (videoOptionSetting instanceof VideoOption) {
                option = (VideoOption) videoOptionSetting;
            }
            if (adView instanceof MediaView) {
                if (adData != null)
                    adData.bindMediaView((MediaView) adView, option, mediaListener);
            }
        } else if (40059 == type) {
            List clickableViews = bundle.objectValue(50021, List.class);
            Objects.toString(clickableViews);
            CallTracer.trace();
            if (adData != null) {
                adData.bindCTAViews(clickableViews);
            }
        } else if (40060 == type) {
            CallTracer.trace();
            if (adData != null) {
                adData.setNativeAdEventListener(new NativeEventListener(this, 0));
            }
        } else if (40009 == type) {
            // Here the callback object under key 50009 is requested as a Bridge, whereas
            // applyFunction accepts any Object; both then convert it with
            // BridgeWrapper.covertToFunction.
            callback = BridgeWrapper.covertToFunction(bundle.objectValue(50009, Bridge.class));
        } else if (40021 == type) {
            int type2 = 0;
            if (adData != null) {
                type2 = adData.getAdPatternType();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(type2);
        } else if (40015 == type) {
            Map info = null;
            if (adData != null) {
                info = adData.getExtraInfo();
            }
            Objects.toString(info);
            CallTracer.trace();
            return (T) info;
        } else if (40061 == type) {
            CallTracer.trace();
            if (adData != null) {
                adData.resume();
            }
        } else if (40062 == type) {
            CallTracer.trace();
            if (adData != null) {
                adData.pauseVideo();
            }
        } else if (40011 == type) {
            CallTracer.trace();
            // Uses the same ordering as applyFunction: the flag is set first and adData is cleared
            // after destroy, so later calls through either entry point see the fallbacks.
            destroyed = true;
            if (adData != null) {
                adData.destroy();
                adData = null;
            }
        } else if (40012 == type) {
            Boolean isDestroyed = destroyed;
            CallTracer.trace();
            return (T) isDestroyed;
        } else if (40063 == type) {
            CallTracer.trace();
            if (adData != null) {
                adData.pauseAppDownload();
            }
        } else if (40064 == type) {
            CallTracer.trace();
            if (adData != null) {
                adData.resumeAppDownload();
            }
        } else if (40013 == type) {
            // The price comes from ValueSet.intValue, rather than from objectValue with a fallback
            // of 0 as in applyFunction.
            int ecpm = bundle.intValue(50007);
            CallTracer.trace();
            if (adData != null) {
                adData.sendWinNotification(ecpm);
            }
        } else if (40014 == type) {
            Map bidLossMap = bundle.objectValue(50010, Map.class);
            Objects.toString(bidLossMap);
            CallTracer.trace();
            reportBiddingLoss(bidLossMap);
        } else if (40065 == type) {
            CallTracer.trace();
            if (adData != null) {
                adData.negativeFeedback();
            }
        } else if (40007 == type) {
            if (adData != null) {
                int ecpm = bundle.intValue(50007);
                CallTracer.trace();
                adData.setBidECPM(ecpm);
            }
        }

        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}
