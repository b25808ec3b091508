/*
 * Receives native ad load results from the ad SDK for a draw-ad load task and reports them to the
 * task's loader. For a non-empty list, each ad gets a NativeAdWrapper bound to the loader's bridge
 * function. The wrapper is filled with the ad's text, images, app info, price and pattern through
 * a SparseArray of numeric keys, and the bridge function is collected. The collected list goes to
 * notifyAdSuccess once. An empty or null list, or the SDK's no-ad callback, becomes notifyAdFailed
 * instead.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.GdtDrawLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

public final class NativeAdLoadListener implements NativeADUnifiedListener {
   public final Context context;
   public final MediationAdSlotValueSet slotValues;
   /**
    * Supplies the loader that gets notified and the render flag that is copied into each wrapper.
    */
   public final DrawLoadTask loadTask;

   public NativeAdLoadListener(Context context, MediationAdSlotValueSet slotValues, DrawLoadTask loadTask) {
      this.context = context;
      this.slotValues = slotValues;
      this.loadTask = loadTask;
   }

   @Override
   public void onADLoaded(List<NativeUnifiedADData> adList) {
      // A null or empty list is treated as a failure with code 80001 (message: request succeeded
      // but no ad available), not as a success with zero ads.
      if (adList != null && adList.size() > 0) {
         ArrayList<Object> nativeAdWrapperModels = new ArrayList<>();
         VideoOption videoOption;

         GdtDrawLoader loader;
         NativeAdWrapper modelWrapper;
         boolean renderFlag;
         Iterator<NativeUnifiedADData> adDataIterator = adList.iterator();

         while(adDataIterator.hasNext()) {
            NativeUnifiedADData adData = adDataIterator.next();
            // getGMBridge is called once per ad. That function object is handed to the wrapper and
            // is also what gets added to the result list.
            Function<SparseArray<Object>, Object> proxyObjectActionUnit = this.loadTask.loader.getGMBridge();
            VideoOption.Builder builder = new VideoOption.Builder();
            // Default options from a fresh builder are used unless the slot carries a VideoOption;
            // a value of any other type stored there is ignored.
            videoOption = builder.build();
            Object option = this.slotValues.getGdtVideoOption();
            if (option instanceof VideoOption) {
               videoOption = (VideoOption)this.slotValues.getGdtVideoOption();
            }

            Context context = this.context;
            DrawLoadTask task = this.loadTask;
            loader = task.loader;
            renderFlag = task.renderFlag;
            modelWrapper = new NativeAdWrapper(loader, proxyObjectActionUnit);
            // Wrapper fields are set by hand after construction: it starts not destroyed, gets its
            // own inner callback, and keeps the context, ad data, video option and render flag.
            modelWrapper.destroyed = false;
            modelWrapper.callback = modelWrapper.new NativeAdWrapperCallback();
            modelWrapper.context = context;
            modelWrapper.adData = adData;
            modelWrapper.videoOption = videoOption;
            modelWrapper.renderFlag = renderFlag;
            SparseArray<Object> source = new SparseArray<>();
            NativeUnifiedADAppMiitInfo appMiitInfo = adData.getAppMiitInfo();
            // App info keys are added only when the ad provides app info; otherwise they stay
            // absent from the array.
            if (appMiitInfo != null) {
               source.put(8056, appMiitInfo.getAppName());
               source.put(8057, appMiitInfo.getAuthorName());
               source.put(8078, appMiitInfo.getPackageSizeBytes());
               source.put(8079, appMiitInfo.getPermissionsUrl());
               source.put(8080, appMiitInfo.getPrivacyAgreement());
               source.put(8081, appMiitInfo.getVersionName());

               // The description URL read is wrapped so that any Throwable from that getter leaves
               // key 8551 unset instead of aborting the whole load.
               try {
                  source.put(8551, appMiitInfo.getDescriptionUrl());
               } catch (Throwable ignored) {
               }
            }

            source.put(8045, adData.getTitle());
            source.put(8046, adData.getDesc());
            source.put(8061, adData.getCTAText());
            source.put(8048, adData.getIconUrl());
            source.put(8050, adData.getImgUrl());
            source.put(8052, adData.getPictureWidth());
            source.put(8051, adData.getPictureHeight());
            source.put(8053, adData.getImgList());
            source.put(8082, (double)adData.getAppScore());
            source.put(8049, adData.getTitle());
            source.put(8055, adData.isAppAd());
            // Price depends on the bidding mode, as in the banner path. Client bidding stores the
            // eCPM floored at 0.0 (-5 becomes 0.0). Multi-bidding stores the level. Any other mode
            // stores neither.
            if (modelWrapper.isClientBidding()) {
               source.put(8016, Math.max((double)adData.getECPM(), 0.0D));
            } else if (modelWrapper.isMultiBidding()) {
               source.put(8058, adData.getECPMLevel());
            }

            // Pattern type maps to the value under 8060: 2 gives 5, 1 or 4 give 3, and 3 gives 4.
            // Any other pattern leaves the key unset.
            if (adData.getAdPatternType() == 2) {
               source.put(8060, 5);
            } else if (adData.getAdPatternType() == 4 || adData.getAdPatternType() == 1) {
               source.put(8060, 3);
            } else if (adData.getAdPatternType() == 3) {
               source.put(8060, 4);
            }

            // Under 8059, app ads get 4 and all others get 3.
            source.put(8059, adData.isAppAd() ? 4 : 3);
            source.put(8033, false);
            // All values reach the wrapper in one notifyNativeValue call, made only after the
            // array is complete.
            modelWrapper.notifyNativeValue(source);
            nativeAdWrapperModels.add(proxyObjectActionUnit);
         }

         // Called once for the whole batch, after every ad in the list has been wrapped.
         this.loadTask.loader.notifyAdSuccess(nativeAdWrapperModels);
      } else {
         this.loadTask.loader.notifyAdFailed(80001, "请求成功，但无广告可用");
      }

   }

   @Override
   public void onNoAD(AdError error) {
      // A null error still reports a failure, using code 80001 and a fixed message.
      DrawLoadTask task = this.loadTask;
      if (error != null) {
         task.loader.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());
      } else {
         task.loader.notifyAdFailed(80001, "error is null");
      }

   }
}
