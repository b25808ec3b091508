/*
 * Reports how long the ad SDK start took to the adapter configuration. Both outcomes call
 * notifyInitTime with the start time captured at construction and the current time, flagging
 * failure as 0 and success as 1. The failure exception itself is not passed on.
 */
package unnamed;

import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.qq.e.comm.managers.GDTAdSdk;

public final class SdkStartListener implements GDTAdSdk.OnStartListener {
   public final GdtAdapterConfiguration configuration;
   public final long startTime;

   public SdkStartListener(GdtAdapterConfiguration configuration, long startTime) {
      this.configuration = configuration;
      this.startTime = startTime;
   }

   @Override
   public void onStartFailed(Exception e) {
      long timeMillis = System.currentTimeMillis();
      int type = 0;
      this.configuration.notifyInitTime(type, this.startTime, timeMillis);
   }

   @Override
   public void onStartSuccess() {
      long timeMillis = System.currentTimeMillis();
      int type = 1;
      this.configuration.notifyInitTime(type, this.startTime, timeMillis);
   }
}
