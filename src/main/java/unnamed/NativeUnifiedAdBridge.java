/*
 * Exposes one native unified ad to an integer-coded dispatcher and reports its events back. It has
 * two entry points: applyFunction reads its arguments from a SparseArray, and call reads them from
 * a ValueSet. Both handle the same request codes. Getter codes read from the wrapped nativeAd and
 * return a fixed default when it is absent, and action codes bind views, forward bidding results
 * or change playback and return null. The 40009 code must run before any event can be sent,
 * because fireVideoClick and VideoAdListener drop events while bridgeCallback is null. The 40011
 * code sets destroyed and clears nativeAd, so later getter calls fall back to their defaults.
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
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class NativeUnifiedAdBridge extends BaseFunction implements Bridge {
    /**
     * The wrapped ad. Most branches copy it into a local, null-check it, and use a default or skip
     * the action when it is null. The 40011 branch sets it back to null after destroying it.
     */
    public NativeUnifiedADData nativeAd;
    /**
     * Receiver for outgoing events, converted from the argument under key 50009 by the 40009
     * branch of either entry point. While it is null, fireVideoClick and every forwarding method
     * of VideoAdListener return without building an event.
     */
    public Function<SparseArray<Object>, Object> bridgeCallback;
    /**
     * Set to true by the 40011 branch and read by 40012. Because it is volatile, a thread reading
     * it sees a destroy done on another thread.
     */
    public volatile boolean destroyed;
    /**
     * Handed unchanged to bindMediaView in the 40058 branch as the media listener. Whatever this
     * holds at that moment is what the ad is given.
     */
    public VideoAdListener videoListener;

    /**
     * Dispatches on i through a chain of exact-equality tests, so the order of the branches does
     * not affect which one runs. Each argument is fetched from objectSparseArray under a fixed key
     * through MediationValueUtil.objectValue, which is given an explicit default (null, or 0 for
     * integers). Getter branches return early with a boxed value. Action branches, and any code
     * not listed, fall through to the final return null. The result is cast unchecked to T, so a
     * type mismatch only fails at the caller's assignment.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final <T> T applyFunction(final int i, SparseArray<Object> objectSparseArray, final Class<T> tClass) {
        // Serves as the empty-string default for every string getter below, not only the app name.
        // The 40004 branch also copies it while it is still "".
        String appName = "";
        boolean booleanValue;
        // Returned as 0 by the 40040 branch when there is no ad or no MIIT info.
        long appSize = 0;
        // Default for 40053: a missing ad reports status 1, not 0.
        int appStatus = 1;
        Context context;
        ViewGroup nativeAdContainer;
        FrameLayout.LayoutParams layoutParams;
        List<View> clickViews;
        List<View> customClickViews;
        Object videoOptionObj;
        if (i == 40038) {
            NativeUnifiedADData nativeADData = nativeAd;
            // There are two null steps, first the ad and then its MIIT info. For example, an ad
            // that exists but returns no MIIT info still yields "". The same guard repeats in each
            // MIIT branch through 40043.
            NativeUnifiedADAppMiitInfo nativeUnifiedADAppMiitInfo = (nativeADData == null) ? null : nativeADData.getAppMiitInfo();
            if (nativeUnifiedADAppMiitInfo != null) appName = nativeUnifiedADAppMiitInfo.getAppName();
            CallTracer.trace();
            return (T) appName;
        }

        if (i == 40039) {

            NativeUnifiedADData nativeADData2 = nativeAd;
            NativeUnifiedADAppMiitInfo nativeUnifiedADAppMiitInfo2 = (nativeADData2 == null) ? null : nativeADData2.getAppMiitInfo();
            if (nativeUnifiedADAppMiitInfo2 != null)
                appName = nativeUnifiedADAppMiitInfo2.getAuthorName();
            CallTracer.trace();
            return (T) appName;
        } else if (i == 40040) {


            NativeUnifiedADData nativeADData3 = nativeAd;
            NativeUnifiedADAppMiitInfo nativeUnifiedADAppMiitInfo3 = (nativeADData3 == null) ? null : nativeADData3.getAppMiitInfo();
            if (nativeUnifiedADAppMiitInfo3 != null)
                appSize = nativeUnifiedADAppMiitInfo3.getPackageSizeBytes();

            CallTracer.trace();
            // The primitive is boxed to Long before the unchecked cast. A caller that asked for
            // Integer would get a ClassCastException at its own assignment, not here.
            return (T) (Long) appSize;
        } else if (i == 40041) {
            // This branch uses its own empty default instead of appName; the result is the same
            // "".
            String str2 = "";

            NativeUnifiedADData nativeADData4 = nativeAd;
            NativeUnifiedADAppMiitInfo nativeUnifiedADAppMiitInfo4 = (nativeADData4 == null) ? null : nativeADData4.getAppMiitInfo();
            if (nativeUnifiedADAppMiitInfo4 != null)
                str2 = nativeUnifiedADAppMiitInfo4.getPermissionsUrl();


            CallTracer.trace();
            return (T) str2;
        } else if (i == 40042) {


            NativeUnifiedADData nativeADData5 = nativeAd;
            NativeUnifiedADAppMiitInfo nativeUnifiedADAppMiitInfo5 = (nativeADData5 == null) ? null : nativeADData5.getAppMiitInfo();
            if (nativeUnifiedADAppMiitInfo5 != null)
                appName = nativeUnifiedADAppMiitInfo5.getPrivacyAgreement();

            CallTracer.trace();
            return (T) appName;
        } else if (i == 40044) {

            NativeUnifiedADData nativeADData6 = nativeAd;
            NativeUnifiedADAppMiitInfo nativeUnifiedADAppMiitInfo6 = (nativeADData6 == null) ? null : nativeADData6.getAppMiitInfo();
            if (nativeUnifiedADAppMiitInfo6 != null)
                appName = nativeUnifiedADAppMiitInfo6.getDescriptionUrl();

            CallTracer.trace();
            return (T) appName;
        } else if (i == 40043) {

            NativeUnifiedADData nativeADData7 = nativeAd;
            NativeUnifiedADAppMiitInfo nativeUnifiedADAppMiitInfo7 = (nativeADData7 == null) ? null : nativeADData7.getAppMiitInfo();
            if (nativeUnifiedADAppMiitInfo7 != null)
                appName = nativeUnifiedADAppMiitInfo7.getVersionName();
            CallTracer.trace();
            return (T) appName;
        } else if (i == 40032) {
            NativeUnifiedADData nativeADData8 = nativeAd;
            if (nativeADData8 != null) {
                appName = nativeADData8.getTitle();
            }

            CallTracer.trace();
            return (T) appName;
        } else if (i == 40033) {
            NativeUnifiedADData nativeADData9 = nativeAd;
            if (nativeADData9 != null) {
                appName = nativeADData9.getDesc();
            }


            CallTracer.trace();
            return (T) appName;
        } else if (i == 40045) {
            NativeUnifiedADData nativeADData10 = nativeAd;
            if (nativeADData10 != null) {
                appName = nativeADData10.getCTAText();
            }


            CallTracer.trace();
            return (T) appName;
        } else if (i == 40046) {
            NativeUnifiedADData nativeADData11 = nativeAd;
            if (nativeADData11 != null) {
                appName = nativeADData11.getIconUrl();
            }

            CallTracer.trace();
            return (T) appName;
        } else if (i == 40047) {
            NativeUnifiedADData nativeADData12 = nativeAd;
            if (nativeADData12 != null) {
                appName = nativeADData12.getImgUrl();
            }
            CallTracer.trace();
            return (T) appName;
        } else if (i == 40048) {
            // The picture width, height and score getters each start from 0, so a missing ad
            // reports a 0x0 picture.
            int appMsg = 0;
            NativeUnifiedADData nativeADData13 = nativeAd;
            if (nativeADData13 != null) {
                appMsg = nativeADData13.getPictureWidth();
            }
            CallTracer.trace();
            return (T) (Integer) appMsg;
        } else if (i == 40049) {
            int appMsg2 = 0;
            NativeUnifiedADData nativeADData14 = nativeAd;
            if (nativeADData14 != null) {
                appMsg2 = nativeADData14.getPictureHeight();
            }
            CallTracer.trace();
            return (T) (Integer) appMsg2;
        } else if (i == 40050) {
            NativeUnifiedADData nativeADData15 = nativeAd;
            // With no ad, a fresh empty list is returned rather than null. With an ad,
            // getImgList's result is returned as is.
            List<String> listImgList = nativeADData15 != null ? nativeADData15.getImgList() : new ArrayList<String>(0);
            CallTracer.trace();
            return (T) listImgList;
        } else if (i == 40051) {
            int appMsg3 = 0;
            NativeUnifiedADData nativeADData16 = nativeAd;
            if (nativeADData16 != null) {
                appMsg3 = nativeADData16.getAppScore();
            }
            CallTracer.trace();
            return (T) (Integer) appMsg3;
        } else if (i == 40052) {
            NativeUnifiedADData nativeADData17 = nativeAd;
            if (nativeADData17 == null) {
                // False when there is no ad, so callers treat an absent ad as not an app ad.
                booleanValue = false;
            } else {
                booleanValue = nativeADData17.isAppAd();
            }
            CallTracer.trace();
            return (T) (Boolean) booleanValue;
        } else if (i == 40003) {
            // Starts at -1 rather than 0, so a missing ad gives a value unlike a reported eCPM of
            // 0.
            int appEcpm = -1;
            NativeUnifiedADData nativeADData18 = nativeAd;
            if (nativeADData18 != null) {
                appEcpm = nativeADData18.getECPM();
            }
            CallTracer.trace();
            return (T) (Integer) appEcpm;
        } else if (i == 40004) {
            // appName is still "" here because nothing earlier in this call changed it, so the
            // level defaults to the empty string.
            String appEcpmLevel = appName;
            NativeUnifiedADData nativeADData19 = nativeAd;
            if (nativeADData19 != null) {
                appEcpmLevel = nativeADData19.getECPMLevel();
            }
            CallTracer.trace();
            return (T) appEcpmLevel;
        } else if (i == 40053) {


            NativeUnifiedADData nativeADData20 = nativeAd;
            if (nativeADData20 != null) {
                appStatus = nativeADData20.getAppStatus();
            }
            CallTracer.trace();
            return (T) (Integer) appStatus;
        } else if (i == 40010) {
            // Missing ad reports false, the same as an ad whose isValid() is false.
            boolean valid = false;
            NativeUnifiedADData nativeADData21 = nativeAd;
            if (nativeADData21 != null) {
                valid = nativeADData21.isValid();
            }
            CallTracer.trace();
            return (T) (Boolean) valid;
        } else if (i == 40054) {

            // Only checks the type of the view under key 50013. A missing argument gives null, and
            // null instanceof NativeAdContainer is false, so the answer is false.
            View nativeAdView = MediationValueUtil.objectValue(objectSparseArray.get(50013), View.class, null);
            CallTracer.trace();
            return (T) Boolean.valueOf(nativeAdView instanceof NativeAdContainer);
        } else if (i == 40055) {

            Context context2 = MediationValueUtil.objectValue(objectSparseArray.get(10000), Context.class, null);
            CallTracer.trace();
            // The Context comes from key 10000. Without one, null is returned instead of a
            // container.
            return context2 == null ? null : (T) new NativeAdContainer(context2);
        } else if (i == 40056) {

            // All five arguments are read before the ad is checked. Any of them may be null when
            // its key is absent.
            context = MediationValueUtil.objectValue(objectSparseArray.get(10000), Context.class, null);
            nativeAdContainer = MediationValueUtil.objectValue(objectSparseArray.get(50013), ViewGroup.class, null);
            layoutParams = MediationValueUtil.objectValue(objectSparseArray.get(50017), FrameLayout.LayoutParams.class, null);
            clickViews = MediationValueUtil.objectValue(objectSparseArray.get(50018), List.class, null);
            customClickViews = MediationValueUtil.objectValue(objectSparseArray.get(50019), List.class, null);

            CallTracer.trace();

            NativeUnifiedADData nativeADData22 = nativeAd;
            // Binding happens only when the ad exists and the supplied view is an actual
            // NativeAdContainer. A plain ViewGroup is silently ignored and the branch returns
            // null.
            if (nativeADData22 != null && nativeAdContainer instanceof NativeAdContainer) {
                nativeADData22.bindAdToView(context, (NativeAdContainer) nativeAdContainer, layoutParams,
                        clickViews, customClickViews);
            }
        } else if (i == 40057) {
            context = MediationValueUtil.objectValue(objectSparseArray.get(10000), Context.class, null);
            CallTracer.trace();
            // Same pattern as 40055, but it builds a MediaView for 40058 to bind video into.
            return context == null ? null : (T) new MediaView(context);
        } else if (i == 40058) {

            nativeAdContainer = MediationValueUtil.objectValue(objectSparseArray.get(50013), ViewGroup.class, null);
            videoOptionObj = MediationValueUtil.objectValue(objectSparseArray.get(50020), Object.class, null);
            CallTracer.trace();

            // A default VideoOption is built first and replaced only if key 50020 holds a
            // VideoOption. A null or differently typed argument plays with default options.
            VideoOption targetVideoOption = new VideoOption.Builder().build();
            if (videoOptionObj instanceof VideoOption) {
                targetVideoOption = (VideoOption) videoOptionObj;
            }

            // Skipped unless the view under 50013 is a MediaView and an ad is held. videoListener
            // is passed as it currently stands.
            if (nativeAdContainer instanceof MediaView && nativeAd != null)
                nativeAd.bindMediaView((MediaView) nativeAdContainer, targetVideoOption, videoListener);


        } else if (i == 40059) {
            List<View> ctaViews = MediationValueUtil.objectValue(objectSparseArray.get(50021), List.class, null);
            CallTracer.trace();
            if (nativeAd != null) {
                nativeAd.bindCTAViews(ctaViews);
            }
        } else if (i == 40060) {
            CallTracer.trace();
            // Installs a new NativeEventListener built over this bridge with the argument 1. Each
            // call installs another instance.
            nativeAd.setNativeAdEventListener(new NativeEventListener(this, 1));
        } else if (i == 40009) {
            Object callbackFunction = MediationValueUtil.objectValue(objectSparseArray.get(50009), Object.class,
                    null);
            // Replaces any earlier callback. From here on, fireVideoClick and VideoAdListener
            // deliver their events through the converted function.
            bridgeCallback = BridgeWrapper.covertToFunction(callbackFunction);
        } else if (i == 40021) {
            int pictureWidth = 0;
            NativeUnifiedADData nativeADData23 = nativeAd;
            if (nativeADData23 != null) {
                // The local is named for width, but it holds the value of getAdPatternType(),
                // which defaults to 0 without an ad.
                pictureWidth = nativeADData23.getAdPatternType();
            }
            CallTracer.trace();
            return (T) (Integer) pictureWidth;
        } else if (i == 40015) {
            Object targetObj = null;
            NativeUnifiedADData nativeADData24 = nativeAd;
            if (nativeADData24 != null) {
                targetObj = nativeADData24.getExtraInfo();
            }
            CallTracer.trace();
            // The extra info is returned as-is; it is null when there is no ad.
            Object bizExtraInfo = targetObj;
            return (T) bizExtraInfo;
        } else if (i == 40061) {
            CallTracer.trace();
            NativeUnifiedADData nativeADData25 = nativeAd;
            if (nativeADData25 != null) {
                nativeADData25.resume();
            }
        } else if (i == 40062) {
            CallTracer.trace();
            NativeUnifiedADData nativeADData26 = nativeAd;
            if (nativeADData26 != null) {
                nativeADData26.pauseVideo();
            }
        } else if (i == 40011) {
            CallTracer.trace();
            // The flag is set before the ad check, so 40012 reports true even if no ad was ever
            // held. A second 40011 finds nativeAd already null and only sets the flag again.
            destroyed = true;
            NativeUnifiedADData nativeADData27 = nativeAd;
            if (nativeADData27 != null) {
                nativeADData27.destroy();
                // Cleared after destroy() so that later getters take their default branch instead
                // of using the destroyed ad.
                nativeAd = null;
            }
        } else if (i == 40012) {
            // Autoboxed to Boolean so it can go through the unchecked cast to T.
            Boolean valueOf = destroyed;
            CallTracer.trace();

            return (T) valueOf;
        } else if (i == 40063) {
            CallTracer.trace();
            NativeUnifiedADData nativeADData28 = nativeAd;
            if (nativeADData28 != null) {
                nativeADData28.pauseAppDownload();
            }
        } else if (i == 40064) {
            CallTracer.trace();
            NativeUnifiedADData nativeADData29 = nativeAd;
            if (nativeADData29 != null) {
                nativeADData29.resumeAppDownload();
            }
        } else if (i == 40013) {

            // The price under key 50007 defaults to 0 when absent, so a win with no price is still
            // reported to a held ad as 0.
            int winPrice = MediationValueUtil.objectValue(objectSparseArray.get(50007), Integer.class, 0);

            CallTracer.trace();
            if (nativeAd != null) {
                nativeAd.sendWinNotification(winPrice);
            }
        } else if (i == 40014) {

            Map<String, Object> bizExtraInfo2 = MediationValueUtil.objectValue(objectSparseArray.get(50010), Map.class, null);
            CallTracer.trace();
            // reportBiddingLoss does its own null checks on both the map and the ad, so a missing
            // argument sends nothing.
            reportBiddingLoss(bizExtraInfo2);
        } else if (i == 40065) {
            CallTracer.trace();
            NativeUnifiedADData nativeADData30 = nativeAd;
            if (nativeADData30 != null) {
                nativeADData30.negativeFeedback();
            }
        } else if (i == 40007) {
            if (nativeAd != null) {
                // The price is read only when an ad exists, so with no ad the argument is never
                // looked up.
                int value2 = MediationValueUtil.objectValue(objectSparseArray.get(50007), Integer.class, 0);

                CallTracer.trace();

                nativeAd.setBidECPM(value2);
            }
        }

        // Reached by every action branch and by unrecognised codes.
        return null;
    }


    @Override
    public final ValueSet values() {
        // Always null; this bridge exposes no value set of its own.
        return null;
    }

    /**
     * Mirrors applyFunction code for code and with the same argument keys, but reads the arguments
     * from a ValueSet. The differences are that 40009 fetches a Bridge instead of an Object, and
     * 40013 and 40007 use ValueSet.intValue, not a lookup with an explicit 0 default.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // Shared empty-string default for the string getters, including 40004, which returns it
        // when there is no ad.
        String str = "";
        long j = 0;
        Object obj = null;

        if (i == 40038) {
            NativeUnifiedADData aDDataWrapper = nativeAd;
            NativeUnifiedADAppMiitInfo nativeUnifiedADAppMiitInfoWrapper = (aDDataWrapper == null) ? null : aDDataWrapper.getAppMiitInfo();
            if (nativeUnifiedADAppMiitInfoWrapper != null) {
                str = nativeUnifiedADAppMiitInfoWrapper.getAppName();
            }

            CallTracer.trace();
            return (T) str;
        } else if (i == 40039) {
            NativeUnifiedADData aDDataWrapper2 = nativeAd;
            NativeUnifiedADAppMiitInfo nativeUnifiedADAppMiitInfoWrapper2 = (aDDataWrapper2 == null) ? null : aDDataWrapper2.getAppMiitInfo();
            if (nativeUnifiedADAppMiitInfoWrapper2 != null) {
                str = nativeUnifiedADAppMiitInfoWrapper2.getAuthorName();
            }
            CallTracer.trace();
            return (T) str;
        } else if (i == 40040) {

            NativeUnifiedADData aDDataWrapper3 = nativeAd;
            NativeUnifiedADAppMiitInfo nativeUnifiedADAppMiitInfoWrapper3 = (aDDataWrapper3 == null) ? null : aDDataWrapper3.getAppMiitInfo();
            if (nativeUnifiedADAppMiitInfoWrapper3 != null)
                j = nativeUnifiedADAppMiitInfoWrapper3.getPackageSizeBytes();


            CallTracer.trace();
            // Boxed to Long; 0 when there is no ad or no MIIT info.
            return (T) (Long) j;
        } else if (i == 40041) {
            String str2 = "";

            NativeUnifiedADData aDDataWrapper4 = nativeAd;
            NativeUnifiedADAppMiitInfo nativeUnifiedADAppMiitInfoWrapper4 = (aDDataWrapper4 == null) ? null : aDDataWrapper4.getAppMiitInfo();
            if (nativeUnifiedADAppMiitInfoWrapper4 != null)
                str2 = nativeUnifiedADAppMiitInfoWrapper4.getPermissionsUrl();


            CallTracer.trace();
            return (T) str2;
        } else if (i == 40042) {


            NativeUnifiedADData aDDataWrapper5 = nativeAd;
            NativeUnifiedADAppMiitInfo nativeUnifiedADAppMiitInfoWrapper5 = (aDDataWrapper5 == null) ? null : aDDataWrapper5.getAppMiitInfo();
            if (nativeUnifiedADAppMiitInfoWrapper5 != null)
                str = nativeUnifiedADAppMiitInfoWrapper5.getPrivacyAgreement();

            CallTracer.trace();
            return (T) str;
        } else if (i == 40044) {

            NativeUnifiedADData aDDataWrapper6 = nativeAd;
            NativeUnifiedADAppMiitInfo nativeUnifiedADAppMiitInfoWrapper6 = (aDDataWrapper6 == null) ? null : aDDataWrapper6.getAppMiitInfo();
            if (nativeUnifiedADAppMiitInfoWrapper6 != null)
                str = nativeUnifiedADAppMiitInfoWrapper6.getDescriptionUrl();

            CallTracer.trace();
            return (T) str;
        } else if (i == 40043) {

            NativeUnifiedADData aDDataWrapper7 = nativeAd;
            NativeUnifiedADAppMiitInfo nativeUnifiedADAppMiitInfoWrapper7 = (aDDataWrapper7 == null) ? null : aDDataWrapper7.getAppMiitInfo();
            if (nativeUnifiedADAppMiitInfoWrapper7 != null)
                str = nativeUnifiedADAppMiitInfoWrapper7.getVersionName();
            CallTracer.trace();
            return (T) str;
        } else if (i == 40032) {
            NativeUnifiedADData aDDataWrapper8 = nativeAd;
            if (aDDataWrapper8 != null) {
                str = aDDataWrapper8.getTitle();
            }
            CallTracer.trace();
            return (T) str;
        } else if (i == 40033) {
            NativeUnifiedADData aDDataWrapper9 = nativeAd;
            if (aDDataWrapper9 != null) {
                str = aDDataWrapper9.getDesc();
            }
            CallTracer.trace();
            return (T) str;
        } else if (i == 40045) {
            NativeUnifiedADData aDDataWrapper10 = nativeAd;
            if (aDDataWrapper10 != null) {
                str = aDDataWrapper10.getCTAText();
            }
            CallTracer.trace();
            return (T) str;
        } else if (i == 40046) {
            NativeUnifiedADData aDDataWrapper11 = nativeAd;
            if (aDDataWrapper11 != null) {
                str = aDDataWrapper11.getIconUrl();
            }
            CallTracer.trace();
            return (T) str;
        } else if (i == 40047) {
            NativeUnifiedADData aDDataWrapper12 = nativeAd;
            if (aDDataWrapper12 != null) {
                str = aDDataWrapper12.getImgUrl();
            }
            CallTracer.trace();
            return (T) str;
        } else if (i == 40048) {
            int i2 = 0;
            NativeUnifiedADData aDDataWrapper13 = nativeAd;
            if (aDDataWrapper13 != null) {
                i2 = aDDataWrapper13.getPictureWidth();
            }

            CallTracer.trace();
            return (T) (Integer) i2;
        } else if (i == 40049) {
            int i3 = 0;
            NativeUnifiedADData aDDataWrapper14 = nativeAd;
            if (aDDataWrapper14 != null) {
                i3 = aDDataWrapper14.getPictureHeight();
            }
            CallTracer.trace();
            return (T) (Integer) i3;
        } else if (i == 40050) {
            NativeUnifiedADData aDDataWrapper15 = nativeAd;
            List<String> imgList = aDDataWrapper15 != null ? aDDataWrapper15.getImgList() : new ArrayList<String>(0);
            CallTracer.trace();
            return (T) imgList;
        } else if (i == 40051) {

            int i4 = 0;
            NativeUnifiedADData aDDataWrapper16 = nativeAd;
            if (aDDataWrapper16 != null) {
                i4 = aDDataWrapper16.getAppScore();
            }
            CallTracer.trace();
            return (T) (Integer) i4;
        } else if (i == 40052) {
            boolean z = false;

            NativeUnifiedADData aDDataWrapper17 = nativeAd;
            if (aDDataWrapper17 != null) {
                z = aDDataWrapper17.isAppAd();
            }
            CallTracer.trace();
            return (T) (Boolean) z;
        } else if (i == 40003) {
            // -1 marks a missing ad, as in applyFunction.
            int i5 = -1;


            // The same ad viewed through its LADI type, which supplies getECPM, getECPMLevel,
            // isValid and getExtraInfo in this method.
            LADI laadi = nativeAd;
            if (laadi != null) {
                i5 = laadi.getECPM();
            }
            CallTracer.trace();
            return (T) (Integer) i5;
        } else if (i == 40004) {


            LADI laadi2 = nativeAd;
            if (laadi2 != null) {
                str = laadi2.getECPMLevel();
            }
            CallTracer.trace();
            return (T) str;
        } else if (i == 40053) {
            // A missing ad reports status 1, matching applyFunction.
            int i6 = 1;
            NativeUnifiedADData aDDataWrapper18 = nativeAd;
            if (aDDataWrapper18 != null) {
                i6 = aDDataWrapper18.getAppStatus();
            }

            CallTracer.trace();
            return (T) (Integer) i6;
        } else if (i == 40010) {
            boolean z2 = false;

            LADI laadi3 = nativeAd;
            if (laadi3 != null) {
                z2 = laadi3.isValid();
            }
            CallTracer.trace();
            return (T) (Boolean) z2;
        } else if (i == 40054) {

            View nativeAdView = valueSet.objectValue(50013, View.class);
            CallTracer.trace();
            // A null view under key 50013 gives false.
            return (T) (Boolean) (nativeAdView instanceof NativeAdContainer);
        } else if (i == 40055) {


            Context context3 = valueSet.objectValue(10000, Context.class);
            CallTracer.trace();
            return context3 == null ? null : (T) new NativeAdContainer(context3);
        } else if (i == 40056) {

            Context context4 = valueSet.objectValue(10000, Context.class);
            ViewGroup viewGroup = valueSet.objectValue(50013, ViewGroup.class);
            FrameLayout.LayoutParams layoutParams = valueSet.objectValue(50017, FrameLayout.LayoutParams.class);
            List list2 = valueSet.objectValue(50018, List.class);
            List list3 = valueSet.objectValue(50019, List.class);

            CallTracer.trace();

            NativeUnifiedADData aDDataWrapperVar19 = nativeAd;
            // As in applyFunction, binding needs both a held ad and a real NativeAdContainer.
            if (aDDataWrapperVar19 != null && viewGroup instanceof NativeAdContainer) {
                aDDataWrapperVar19.bindAdToView(context4, (NativeAdContainer) viewGroup, layoutParams, list2,
                        list3);
            }
        } else if (i == 40057) {

            Context context5 = valueSet.objectValue(10000, Context.class);
            CallTracer.trace();
            return context5 == null ? null : (T) new MediaView(context5);
        } else if (i == 40058) {

            ViewGroup viewGroup3 = valueSet.objectValue(50013, ViewGroup.class);
            Object videoOptionObj3 = valueSet.objectValue(50020, Object.class);

            CallTracer.trace();

            // Default options are used unless key 50020 holds a VideoOption.
            VideoOption videoOptionObj6 = new VideoOption.Builder().build();
            if (videoOptionObj3 instanceof VideoOption) {
                videoOptionObj6 = (VideoOption) videoOptionObj3;
            }

            if (viewGroup3 instanceof MediaView && nativeAd != null)
                nativeAd.bindMediaView((MediaView) viewGroup3, videoOptionObj6, videoListener);


        } else if (i == 40059) {
            List<View> ctaViews = valueSet.objectValue(50021, List.class);

            CallTracer.trace();

            if (nativeAd != null) {
                nativeAd.bindCTAViews(ctaViews);
            }
        } else if (i == 40060) {
            CallTracer.trace();
            nativeAd.setNativeAdEventListener(new NativeEventListener(this, 1));
        } else if (i == 40009) {
            Bridge bridgeObj = valueSet.objectValue(50009, Bridge.class);
            // Unlike applyFunction, the value under 50009 is requested as a Bridge before
            // conversion.
            bridgeCallback = BridgeWrapper.covertToFunction(bridgeObj);
        } else if (i == 40021) {
            int i7 = 0;
            NativeUnifiedADData aDDataWrapper20 = nativeAd;
            if (aDDataWrapper20 != null) {
                i7 = aDDataWrapper20.getAdPatternType();
            }
            CallTracer.trace();
            return (T) (Integer) i7;
        } else if (i == 40015) {


            LADI laadi4 = nativeAd;
            if (laadi4 != null) {
                obj = laadi4.getExtraInfo();
            }
            CallTracer.trace();
            // At runtime the cast checks only against raw Map, so null passes and a non-Map value
            // throws a ClassCastException here.
            return (T) (Map<String, Object>) obj;
        } else if (i == 40061) {
            CallTracer.trace();
            NativeUnifiedADData aDDataWrapper21 = nativeAd;
            if (aDDataWrapper21 != null) {
                aDDataWrapper21.resume();
            }
        } else if (i == 40062) {
            CallTracer.trace();
            NativeUnifiedADData aDDataWrapper22 = nativeAd;
            if (aDDataWrapper22 != null) {
                aDDataWrapper22.pauseVideo();
            }
        } else if (i == 40011) {
            CallTracer.trace();
            // Same order as applyFunction: the flag first, then destroy and clear the ad.
            destroyed = true;
            NativeUnifiedADData aDDataWrapper23 = nativeAd;
            if (aDDataWrapper23 != null) {
                aDDataWrapper23.destroy();
                nativeAd = null;
            }
        } else if (i == 40012) {
            Boolean valueOf2 = destroyed;
            CallTracer.trace();
            return (T) valueOf2;
        } else if (i == 40063) {
            CallTracer.trace();
            NativeUnifiedADData aDDataWrapper24 = nativeAd;
            if (aDDataWrapper24 != null) {
                aDDataWrapper24.pauseAppDownload();
            }
        } else if (i == 40064) {
            CallTracer.trace();
            NativeUnifiedADData aDDataWrapper25 = nativeAd;
            if (aDDataWrapper25 != null) {
                aDDataWrapper25.resumeAppDownload();
            }
        } else if (i == 40013) {
            int intObj = valueSet.intValue(50007);
            CallTracer.trace();

            // The ad is referenced as IBidding for the win notification; the null check still
            // guards a missing ad.
            IBidding bidding = nativeAd;
            if (bidding != null) {
                bidding.sendWinNotification(intObj);
            }
        } else if (i == 40014) {
            Map<String, Object> map = valueSet.objectValue(50010, Map.class);
            CallTracer.trace();
            // The map under key 50010 goes to the shared loss handler, which needs a reason entry
            // to send anything.
            reportBiddingLoss(map);

        } else if (i == 40065) {
            CallTracer.trace();
            NativeUnifiedADData aDDataWrapper26 = nativeAd;
            if (aDDataWrapper26 != null) {
                aDDataWrapper26.negativeFeedback();
            }
        } else if (i == 40007) {
            if (nativeAd != null) {
                // Read only when an ad is held, as in applyFunction.
                int i8 = valueSet.intValue(50007);
                CallTracer.trace();

                nativeAd.setBidECPM(i8);
            }
        }

        // Action branches and unrecognised codes end here with null.
        return null;
    }

    /**
     * Sends the video-click event. Arguments are built in a fresh SparseArray by
     * EventDispatcher.putEvent with code 60004 and then handed to bridgeCallback. Nothing is built
     * when no callback has been set. VideoAdListener.onVideoClicked calls it.
     */
    public final void fireVideoClick() {
        if (bridgeCallback == null) {
            return;
        }
        SparseArray<Object> eventArgs = new SparseArray<>();
        EventDispatcher.putEvent(60004, eventArgs, -99999987, -99999985, Void.class);
        bridgeCallback.apply(eventArgs);
    }

    /**
     * Sends a loss notice only when the map, the ad and a MediationConstant.BiddingLossReason
     * under "bidding_lose_reason" are all present. For example, a map without that key gives null,
     * the instanceof test fails, and nothing is sent. The reason is translated by
     * BiddingLossConverter and passed with 0 as the first argument and null as the last.
     */
    public final void reportBiddingLoss(Map<String, Object> value2) {
        if (value2 != null) {
            if (null != nativeAd) {
                Object bidReason = value2.get("bidding_lose_reason");
                if (bidReason instanceof MediationConstant.BiddingLossReason) {
                    int gdtLossReason = BiddingLossConverter.convert((MediationConstant.BiddingLossReason) bidReason);
                    nativeAd.sendLossNotification(0, gdtLossReason, null);
                }
            }
        }
    }
}
