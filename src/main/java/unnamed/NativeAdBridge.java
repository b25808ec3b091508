/*
 * Exposes one self-rendered native ad to a mediation host through two mirrored dispatchers:
 * applyFunction takes a SparseArray and call takes a ValueSet. Each branches on an integer
 * function id to read ad fields, create or bind views, drive playback and downloads, report
 * bidding results or destroy the ad. The nativeAd field is never assigned in this class except to
 * clear it. Until it is set, and after the destroy id clears it, getters return fixed defaults and
 * actions do nothing. The callback stored under id 40009 is the only way events reach the host;
 * dispatchVideoClick and VideoMediaListener both use it.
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
import java.util.Objects;
import java.util.function.Function;

/**
 * 自渲染
 */
public final class NativeAdBridge extends BaseFunction implements Bridge {
    /**
     * 广告拉取对象
     */
    public NativeUnifiedADData nativeAd;
    /**
     * 广告元素回调
     */
    public Function<SparseArray<Object>, Object> callback;
    /**
     * 是否已销毁
     */
    public volatile boolean destroyed;
    /**
     * 视频播放信息绑定器
     */
    public VideoMediaListener mediaListener;

    /**
     * Forwards a bidding loss to the ad only when the map, the ad and a BiddingLossReason under
     * the "bidding_lose_reason" key are all present. A missing key or any other value type under
     * it sends nothing. The reason becomes an int code through BiddingLossConverter and is sent
     * with 0 and null as the other two arguments. Both dispatchers route their loss id 40014 here,
     * so the checks are the same whichever entry point the host uses.
     */
    public final void reportBiddingLoss(Map<String, Object> lossMap) {
        if (lossMap != null && nativeAd != null) {
            Object biddingLossReason = lossMap.get("bidding_lose_reason");
            if (biddingLossReason instanceof MediationConstant.BiddingLossReason) {
                MediationConstant.BiddingLossReason reason =
                        (MediationConstant.BiddingLossReason) biddingLossReason;
                final int code = BiddingLossConverter.toLossCode(reason);
                nativeAd.sendLossNotification(0, code, null);
            }
        }
    }

    /**
     * Dispatcher for hosts that pass arguments in a SparseArray. Each input is read by integer key
     * through MediationValueUtil.objectValue with a null default, or 0 for prices. Getter branches
     * cast their boxed value to T without looking at dataCls, so asking for the wrong class fails
     * only where the caller uses the result. Action branches and unknown ids fall through to the
     * final null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final <T> T applyFunction(int funcId, SparseArray<Object> dataIn, Class<T> dataCls) {
        // The app-info ids 40038 to 40044 all go through getAppMiitInfo and fall back to an empty
        // string, or 0 for package size, when the ad or its app info is missing. For example, an
        // ad whose getAppMiitInfo returns null yields "" for the app name.
        if (funcId == 40038) {
            String appName = "";
            // The field is copied to a local once so the null check and the call below use one
            // reference instead of reading the field twice. The other branches that touch the ad
            // do the same, apart from 40007 and reportBiddingLoss.
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                final NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    appName = appMiitInfo.getAppName();
                }
            }
            CallTracer.trace();
            return (T) appName;
        } else if (funcId == 40039) {
            String authorName = "";
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                final NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    authorName = appMiitInfo.getAuthorName();
                }
            }
            CallTracer.trace();
            return (T) authorName;
        } else if (funcId == 40040) {
            // Package size is returned as a boxed Long, so callers must request Long, not Integer.
            long size = 0L;
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                final NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    size = appMiitInfo.getPackageSizeBytes();
                }
            }
            CallTracer.trace();
            return (T) Long.valueOf(size);
        } else if (funcId == 40041) {
            String permissionsUrl = "";
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                final NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    permissionsUrl = appMiitInfo.getPermissionsUrl();
                }
            }
            CallTracer.trace();
            return (T) permissionsUrl;
        } else if (funcId == 40042) {
            String privacyAgreement = "";
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                final NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    privacyAgreement = appMiitInfo.getPrivacyAgreement();
                }
            }
            CallTracer.trace();
            return (T) privacyAgreement;
        } else if (funcId == 40044) {
            String descriptionUrl = "";
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                final NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    descriptionUrl = appMiitInfo.getDescriptionUrl();
                }
            }
            CallTracer.trace();
            return (T) descriptionUrl;
        } else if (funcId == 40043) {
            String versionName = "";
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                final NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    versionName = appMiitInfo.getVersionName();
                }
            }
            CallTracer.trace();
            return (T) versionName;
        } else if (funcId == 40032) {
            // The getters from here through 40052 read fields straight off the ad with no app-info
            // step. Strings default to "" and numbers to 0 when no ad is held.
            String title = "";
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                title = nativeUnifiedADData.getTitle();
            }
            CallTracer.trace();
            return (T) title;
        } else if (funcId == 40033) {
            String desc = "";
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                desc = nativeUnifiedADData.getDesc();
            }
            CallTracer.trace();
            return (T) desc;
        } else if (funcId == 40045) {
            String ctaText = "";
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                ctaText = nativeUnifiedADData.getCTAText();
            }
            CallTracer.trace();
            return (T) ctaText;
        } else if (funcId == 40046) {
            String iconUrl = "";
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                iconUrl = nativeUnifiedADData.getIconUrl();
            }
            CallTracer.trace();
            return (T) iconUrl;
        } else if (funcId == 40047) {
            String imgUrl = "";
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                imgUrl = nativeUnifiedADData.getImgUrl();
            }
            CallTracer.trace();
            return (T) imgUrl;
        } else if (funcId == 40048) {
            int width = 0;
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                width = nativeUnifiedADData.getPictureWidth();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(width);
        } else if (funcId == 40049) {
            int height = 0;
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                height = nativeUnifiedADData.getPictureHeight();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(height);
        } else if (funcId == 40050) {
            // Without an ad the result is a new empty ArrayList, not null; with an ad the list
            // comes straight from getImgList.
            List<String> imgList = new ArrayList<>(0);
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                imgList = nativeUnifiedADData.getImgList();
            }
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(imgList);
            //noinspection ConstantConditions
            if (imgList != null) {
                imgList.size();
            }
            CallTracer.trace();
            return (T) imgList;
        } else if (funcId == 40051) {
            int score = 0;
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                score = nativeUnifiedADData.getAppScore();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(score);
        } else if (funcId == 40052) {
            boolean result = false;
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                result = nativeUnifiedADData.isAppAd();
            }
            CallTracer.trace();
            return (T) Boolean.valueOf(result);
        } else if (funcId == 40003) {
            // eCPM defaults to -1 rather than 0, so a missing ad can be told apart from a zero
            // price. The getter is called through LADI, a type the ad is assignable to.
            int eCPM = -1;
            LADI nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                eCPM = nativeUnifiedADData.getECPM();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(eCPM);
        } else if (funcId == 40004) {
            String eCPMLevel = "";
            LADI nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                eCPMLevel = nativeUnifiedADData.getECPMLevel();
            }
            CallTracer.trace();
            return (T) eCPMLevel;
        } else if (funcId == 40053) {
            // 没有广告时默认返回 1
            int status = 1;
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                status = nativeUnifiedADData.getAppStatus();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(status);
        } else if (funcId == 40010) {
            // Validity is false without an ad, and because destroy (40011) nulls nativeAd, this
            // stays false from then on.
            Boolean valid = false;
            LADI nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                valid = nativeUnifiedADData.isValid();
            }
            CallTracer.trace();
            return (T) valid;
        } else if (funcId == 40054) {
            // Only tests the view under key 50013. The result is true for a NativeAdContainer and
            // false for any other view or a null lookup result.
            final View container = MediationValueUtil.objectValue(
                    dataIn.get(50013),
                    View.class,
                    null);
            final boolean isContainer = container instanceof NativeAdContainer;
            CallTracer.trace();
            return (T) Boolean.valueOf(isContainer);
        } else if (funcId == 40055) {
            // Creates a fresh NativeAdContainer from the Context under key 10000 on each call;
            // with no Context the branch falls through to the final null. 40056 binds only into a
            // NativeAdContainer, so a container made here is what lets that bind go ahead.
            final Context context = MediationValueUtil.objectValue(
                    dataIn.get(10000),
                    Context.class,
                    null);
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(context);
            CallTracer.trace();
            if (context != null) {
                return (T) new NativeAdContainer(context);
            }
        } else if (funcId == 40056) {
            // Binding needs both a held ad and a NativeAdContainer under key 50013; if either is
            // missing, nothing happens and no error is reported. The Context, layout params and
            // both click-view lists are passed through as read, nulls included.
            final Context context = MediationValueUtil.objectValue(
                    dataIn.get(10000),
                    Context.class,
                    null);
            final ViewGroup container = MediationValueUtil.objectValue(
                    dataIn.get(50013),
                    ViewGroup.class,
                    null);
            final FrameLayout.LayoutParams layoutParams = MediationValueUtil.objectValue(
                    dataIn.get(50017),
                    FrameLayout.LayoutParams.class,
                    null);
            // Both lists are read as raw List and assigned to List<View> unchecked, so their
            // element types are not verified here.
            final List<View> clickableViews = MediationValueUtil.objectValue(
                    dataIn.get(50018),
                    List.class,
                    null);
            final List<View> customClickViews = MediationValueUtil.objectValue(
                    dataIn.get(50019),
                    List.class,
                    null);
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(context);
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(container);
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(layoutParams);
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(clickableViews);
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(customClickViews);
            CallTracer.trace();
            final NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null && container instanceof NativeAdContainer) {
                nativeUnifiedADData.bindAdToView(context, (NativeAdContainer) container,
                        layoutParams, clickableViews, customClickViews);
            }
        } else if (funcId == 40057) {
            // Creates a new MediaView from the Context under key 10000, or returns null when none
            // is given. 40058 binds video only into a MediaView, so the view for that id comes
            // from here.
            final Context context = MediationValueUtil.objectValue(
                    dataIn.get(10000),
                    Context.class,
                    null);
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(context);
            CallTracer.trace();
            if (context != null) {
                return (T) new MediaView(context);
            }
        } else if (funcId == 40058) {
            final ViewGroup mediaView = MediationValueUtil.objectValue(
                    dataIn.get(50013),
                    ViewGroup.class,
                    null);
            final Object videoOption = MediationValueUtil.objectValue(
                    dataIn.get(50020),
                    Object.class,
                    null);
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(mediaView);
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(videoOption);
            CallTracer.trace();
            // Starts from a VideoOption built with the builder's defaults. The object under key
            // 50020 replaces it only when it really is a VideoOption; null or any other type keeps
            // the defaults.
            VideoOption videoOptions = new VideoOption.Builder().build();
            if (videoOption instanceof VideoOption) {
                videoOptions = (VideoOption) videoOption;
            }
            // Video is bound only when the view under 50013 is a MediaView and an ad is held. The
            // mediaListener reference is passed as it stands now, so a listener assigned later is
            // not picked up by this bind.
            if (mediaView instanceof MediaView) {
                final NativeUnifiedADData nativeUnifiedADData = nativeAd;
                if (nativeUnifiedADData != null) {
                    nativeUnifiedADData.bindMediaView((MediaView) mediaView, videoOptions,
                            mediaListener);
                }
            }
        } else if (funcId == 40059) {
            // The list under key 50021 is handed to bindCTAViews as read, even if null.
            final List<View> ctaViews = MediationValueUtil.objectValue(
                    dataIn.get(50021),
                    List.class,
                    null);
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(ctaViews);
            CallTracer.trace();
            final NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.bindCTAViews(ctaViews);
            }
        } else if (funcId == 40060) {
            CallTracer.trace();
            // Like the other actions, this does nothing after destroy (40011) or before an ad is set.
            final NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                // A new NativeAdEventListener wrapping this bridge is created on every call of
                // this id.
                nativeUnifiedADData.setNativeAdEventListener(new NativeAdEventListener(this));
            }
        } else if (funcId == 40009) {
            // Stores the host callback from key 50009 after converting it with
            // BridgeWrapper.covertToFunction. Calling the id again replaces the earlier callback,
            // and every later event is delivered only through this field.
            callback = BridgeWrapper.covertToFunction(
                    MediationValueUtil.objectValue(
                            dataIn.get(50009),
                            Object.class,
                            null));
        } else if (funcId == 40021) {
            // Ad pattern type defaults to 0 when no ad is held.
            int result = 0;
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                result = nativeUnifiedADData.getAdPatternType();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(result);
        } else if (funcId == 40015) {
            // Unlike the other getters, extra info has no non-null default: without an ad, null is
            // returned.
            Map<String, Object> extraInfo = null;
            LADI nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                extraInfo = nativeUnifiedADData.getExtraInfo();
            }
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(extraInfo);
            CallTracer.trace();
            return (T) extraInfo;
        } else if (funcId == 40061) {
            // Resume here and pause video (40062) act on the ad only while one is held, and are
            // silent no-ops after destroy.
            CallTracer.trace();
            final NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.resume();
            }
        } else if (funcId == 40062) {
            CallTracer.trace();
            final NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.pauseVideo();
            }
        } else if (funcId == 40011) {
            CallTracer.trace();
            // The destroyed flag is set first and unconditionally, so 40012 reports true even if
            // no ad was ever held. Clearing nativeAd after destroy() makes every later getter
            // return its default and every action do nothing.
            destroyed = true;
            final NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.destroy();
                nativeAd = null;
            }
        } else if (funcId == 40012) {
            // Reads the volatile destroyed flag, so a destroy done on another thread is visible
            // here.
            final Boolean cache = destroyed;
            CallTracer.trace();
            return (T) cache;
        } else if (funcId == 40063) {
            CallTracer.trace();
            final NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                // Pausing the app download here and resuming it (40064) follow the same held-ad
                // rule as playback control.
                nativeUnifiedADData.pauseAppDownload();
            }
        } else if (funcId == 40064) {
            CallTracer.trace();
            final NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.resumeAppDownload();
            }
        } else if (funcId == 40013) {
            // The win price comes from key 50007 with a default of 0. The notification goes
            // through the ad's IBidding type.
            final int winPrice = MediationValueUtil.objectValue(
                    dataIn.get(50007),
                    Integer.class,
                    0).intValue();
            CallTracer.trace();
            IBidding nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.sendWinNotification(winPrice);
            }
        } else if (funcId == 40014) {
            // The loss map under key 50010 is read raw and handed to reportBiddingLoss, which does
            // all the checks; a null map sends nothing.
            final Map<String, Object> lossInfo = MediationValueUtil.objectValue(
                    dataIn.get(50010),
                    Map.class,
                    null);
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(lossInfo);
            CallTracer.trace();
            reportBiddingLoss(lossInfo);
        } else if (funcId == 40065) {
            CallTracer.trace();
            final NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                // Negative feedback reaches the ad only while one is held.
                nativeUnifiedADData.negativeFeedback();
            }
        } else if (funcId == 40007) {
            // Setting the bid eCPM returns at once without an ad. Otherwise the price under key
            // 50007, 0 if absent, is passed to setBidECPM.
            if (nativeAd == null) {
                return null;
            }
            final int price = MediationValueUtil.objectValue(
                    dataIn.get(50007),
                    Integer.class,
                    0).intValue();
            CallTracer.trace();
            nativeAd.setBidECPM(price);
        }
        return null;
    }

    /**
     * Reports a video click to the host. When a callback is registered (40009), it builds a new
     * SparseArray, passes it to EventDispatcher.putEvent with event code 60004 and then applies
     * the callback to it. Without a callback the click is dropped.
     * VideoMediaListener.onVideoClicked calls this instead of building the event itself.
     */
    public final void dispatchVideoClick() {
        if (callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            EventDispatcher.putEvent(60004, array, -99999987, -99999985, Void.class);
            callback.apply(array);
        }
    }

    /**
     * Always returns null, since this bridge exposes no value set of its own.
     */
    @Override
    public final ValueSet values() {
        return null;
    }

    /**
     * ValueSet counterpart of applyFunction, with the same ids, defaults and effects. Inputs are
     * read with valueSet.objectValue and valueSet.intValue instead of MediationValueUtil, so
     * handling of absent keys depends on the ValueSet. For 40009 it asks for a Bridge under key
     * 50009, where applyFunction accepts any object.
     */
    @Override
    public <T> T call(int funcId, ValueSet valueSet, Class<T> dataCls) {
        // The app-info getters again fall back to "" or 0 when the ad or its app info is absent,
        // so both entry points give the same value for the same ad.
        if (funcId == 40038) {
            String appName = "";
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                final NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    appName = appMiitInfo.getAppName();
                }
            }
            CallTracer.trace();
            return (T) appName;
        } else if (funcId == 40039) {
            String authorName = "";
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                final NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    authorName = appMiitInfo.getAuthorName();
                }
            }
            CallTracer.trace();
            return (T) authorName;
        } else if (funcId == 40040) {
            // Boxed as Long here too, so both dispatchers hand back the same type for 40040.
            long size = 0L;
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                final NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    size = appMiitInfo.getPackageSizeBytes();
                }
            }
            CallTracer.trace();
            return (T) Long.valueOf(size);
        } else if (funcId == 40041) {
            String permissionsUrl = "";
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                final NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    permissionsUrl = appMiitInfo.getPermissionsUrl();
                }
            }
            CallTracer.trace();
            return (T) permissionsUrl;
        } else if (funcId == 40042) {
            String privacyAgreement = "";
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                final NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    privacyAgreement = appMiitInfo.getPrivacyAgreement();
                }
            }
            CallTracer.trace();
            return (T) privacyAgreement;
        } else if (funcId == 40044) {
            String descriptionUrl = "";
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                final NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    descriptionUrl = appMiitInfo.getDescriptionUrl();
                }
            }
            CallTracer.trace();
            return (T) descriptionUrl;
        } else if (funcId == 40043) {
            String versionName = "";
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                final NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    versionName = appMiitInfo.getVersionName();
                }
            }
            CallTracer.trace();
            return (T) versionName;
        } else if (funcId == 40032) {
            // Plain ad getters, each with the same no-ad default as its applyFunction twin.
            String title = "";
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                title = nativeUnifiedADData.getTitle();
            }
            CallTracer.trace();
            return (T) title;
        } else if (funcId == 40033) {
            String desc = "";
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                desc = nativeUnifiedADData.getDesc();
            }
            CallTracer.trace();
            return (T) desc;
        } else if (funcId == 40045) {
            String ctaText = "";
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                ctaText = nativeUnifiedADData.getCTAText();
            }
            CallTracer.trace();
            return (T) ctaText;
        } else if (funcId == 40046) {
            String iconUrl = "";
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                iconUrl = nativeUnifiedADData.getIconUrl();
            }
            CallTracer.trace();
            return (T) iconUrl;
        } else if (funcId == 40047) {
            String imgUrl = "";
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                imgUrl = nativeUnifiedADData.getImgUrl();
            }
            CallTracer.trace();
            return (T) imgUrl;
        } else if (funcId == 40048) {
            int width = 0;
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                width = nativeUnifiedADData.getPictureWidth();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(width);
        } else if (funcId == 40049) {
            int height = 0;
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                height = nativeUnifiedADData.getPictureHeight();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(height);
        } else if (funcId == 40050) {
            // Returns an empty list without an ad; with an ad, whatever getImgList returns is
            // passed through.
            List<String> imgList = new ArrayList<>(0);
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                imgList = nativeUnifiedADData.getImgList();
            }
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(imgList);
            //noinspection ConstantConditions
            if (imgList != null) {
                imgList.size();
            }
            CallTracer.trace();
            return (T) imgList;
        } else if (funcId == 40051) {
            int score = 0;
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                score = nativeUnifiedADData.getAppScore();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(score);
        } else if (funcId == 40052) {
            boolean result = false;
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                result = nativeUnifiedADData.isAppAd();
            }
            CallTracer.trace();
            return (T) Boolean.valueOf(result);
        } else if (funcId == 40003) {
            // -1 again marks a missing ad for the eCPM getter.
            int eCPM = -1;
            LADI nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                eCPM = nativeUnifiedADData.getECPM();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(eCPM);
        } else if (funcId == 40004) {
            String eCPMLevel = "";
            LADI nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                eCPMLevel = nativeUnifiedADData.getECPMLevel();
            }
            CallTracer.trace();
            return (T) eCPMLevel;
        } else if (funcId == 40053) {
            // 没有广告时默认返回 1
            int status = 1;
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                status = nativeUnifiedADData.getAppStatus();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(status);
        } else if (funcId == 40010) {
            // Returns false both before an ad is set and after destroy.
            Boolean valid = false;
            LADI nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                valid = nativeUnifiedADData.isValid();
            }
            CallTracer.trace();
            return (T) valid;
        } else if (funcId == 40054) {
            // Only a NativeAdContainer under key 50013 gives true.
            final View container = valueSet.objectValue(50013, View.class);
            final boolean isContainer = container instanceof NativeAdContainer;
            CallTracer.trace();
            return (T) Boolean.valueOf(isContainer);
        } else if (funcId == 40055) {
            // A null Context leaves this branch without a return, so the call ends in the final
            // null.
            final Context context = valueSet.objectValue(10000,
                    Context.class);
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(context);
            CallTracer.trace();
            if (context != null) {
                return (T) new NativeAdContainer(context);
            }
        } else if (funcId == 40056) {
            // Same bind rules as in applyFunction: the ad must be held and key 50013 must hold a
            // NativeAdContainer, or the bind is silently skipped.
            final Context context = valueSet.objectValue(10000,
                    Context.class);
            final ViewGroup container = valueSet.objectValue(50013,
                    ViewGroup.class);
            final FrameLayout.LayoutParams layoutParams = valueSet.objectValue(
                    50017,
                    FrameLayout.LayoutParams.class);
            final List<View> clickableViews = valueSet.objectValue(
                    50018,
                    List.class);
            final List<View> customClickViews = valueSet.objectValue(
                    50019,
                    List.class);
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(context);
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(container);
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(layoutParams);
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(clickableViews);
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(customClickViews);
            CallTracer.trace();
            final NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null && container instanceof NativeAdContainer) {
                nativeUnifiedADData.bindAdToView(context, (NativeAdContainer) container,
                        layoutParams, clickableViews, customClickViews);
            }
        } else if (funcId == 40057) {
            // A new MediaView is made on each call; without a Context the result is null.
            final Context context = valueSet.objectValue(10000,
                    Context.class);
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(context);
            CallTracer.trace();
            if (context != null) {
                return (T) new MediaView(context);
            }
        } else if (funcId == 40058) {
            final ViewGroup mediaView = valueSet.objectValue(50013,
                    ViewGroup.class);
            final Object videoOption = valueSet.objectValue(50020,
                    Object.class);
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(mediaView);
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(videoOption);
            CallTracer.trace();
            // Uses builder defaults unless key 50020 holds a VideoOption, and passes the current
            // mediaListener to the bind.
            VideoOption videoOptions = new VideoOption.Builder().build();
            if (videoOption instanceof VideoOption) {
                videoOptions = (VideoOption) videoOption;
            }
            if (mediaView instanceof MediaView) {
                final NativeUnifiedADData nativeUnifiedADData = nativeAd;
                if (nativeUnifiedADData != null) {
                    nativeUnifiedADData.bindMediaView((MediaView) mediaView, videoOptions,
                            mediaListener);
                }
            }
        } else if (funcId == 40059) {
            final List<View> views = valueSet.objectValue(50021,
                    List.class);
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(views);
            CallTracer.trace();
            final NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.bindCTAViews(views);
            }
        } else if (funcId == 40060) {
            CallTracer.trace();
            final NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                // Each call registers another new NativeAdEventListener bound to this bridge.
                nativeUnifiedADData.setNativeAdEventListener(new NativeAdEventListener(this));
            }
        } else if (funcId == 40009) {
            // The converted callback replaces any earlier one and is the field that
            // dispatchVideoClick and VideoMediaListener read.
            callback = BridgeWrapper.covertToFunction(valueSet.objectValue(
                    50009,
                    Bridge.class));
        } else if (funcId == 40021) {
            int result = 0;
            NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                result = nativeUnifiedADData.getAdPatternType();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(result);
        } else if (funcId == 40015) {
            // Returns null, not an empty map, when no ad is held.
            Map<String, Object> extraInfo = null;
            LADI nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                extraInfo = nativeUnifiedADData.getExtraInfo();
            }
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(extraInfo);
            CallTracer.trace();
            return (T) extraInfo;
        } else if (funcId == 40061) {
            CallTracer.trace();
            final NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.resume();
            }
        } else if (funcId == 40062) {
            CallTracer.trace();
            final NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.pauseVideo();
            }
        } else if (funcId == 40011) {
            CallTracer.trace();
            // Same destroy order: the flag first, then destroy() and clearing the field, so 40012
            // turns true even without an ad.
            destroyed = true;
            final NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.destroy();
                nativeAd = null;
            }
        } else if (funcId == 40012) {
            final Boolean cache = destroyed;
            CallTracer.trace();
            return (T) cache;
        } else if (funcId == 40063) {
            CallTracer.trace();
            final NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.pauseAppDownload();
            }
        } else if (funcId == 40064) {
            CallTracer.trace();
            final NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.resumeAppDownload();
            }
        } else if (funcId == 40013) {
            // Reads the win price with valueSet.intValue rather than a boxed lookup with a 0
            // default.
            final int winPrice = valueSet.intValue(50007);
            CallTracer.trace();
            IBidding nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.sendWinNotification(winPrice);
            }
        } else if (funcId == 40014) {
            final Map<String, Object> lossInfo = valueSet.objectValue(
                    50010,
                    Map.class);
            //noinspection ConstantConditions,ResultOfMethodCallIgnored
            Objects.toString(lossInfo);
            CallTracer.trace();
            // Loss reporting shares reportBiddingLoss with applyFunction, so the reason checks are
            // identical.
            reportBiddingLoss(lossInfo);
        } else if (funcId == 40065) {
            CallTracer.trace();
            final NativeUnifiedADData nativeUnifiedADData = nativeAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.negativeFeedback();
            }
        } else if (funcId == 40007) {
            // Returns early without an ad, before the price is read.
            if (nativeAd == null) {
                return null;
            }
            final int price = valueSet.intValue(50007);
            CallTracer.trace();
            nativeAd.setBidECPM(price);
        }
        return null;
    }
}
