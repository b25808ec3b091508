/*
 * Loads an ad for the stored slot values on whichever thread runs this task. It then reports the
 * task's class name with the stored context to StartupOptimizer, so the report always comes after
 * the load call.
 */
package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public final class AdLoadRunnable implements Runnable {


   public final KsAdLoader loader;
   public final MediationAdSlotValueSet slotValues;
   public final Context context;

   public AdLoadRunnable(KsAdLoader loader, MediationAdSlotValueSet slotValues, Context context) {
      this.loader = loader;
      this.slotValues = slotValues;
      this.context = context;
   }

   @Override
   public final void run() {
      loader.load(slotValues);
      StartupOptimizer.report(context, AdLoadRunnable.class.getName());
   }
}
