/*
 * Initializes the ad adapter with a context and slot values, then records this class's name with
 * AppStartupHelper for the same context. The record call comes after initialize, so it runs only
 * if initialize returns without throwing.
 */
package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

public final class DelayedInitRunnable implements Runnable {
  public final AdInitializer2 initializer;
  public final Context context;
  public final MediationAdSlotValueSet slotValues;

  public DelayedInitRunnable(AdInitializer2 initializer, Context context, MediationAdSlotValueSet slotValues) {
    this.initializer = initializer;
    this.context = context;
    this.slotValues = slotValues;
  }

  @Override
  public void run() {
    AdInitializer2 initializer = this.initializer;
    Context context = this.context;
    initializer.initialize(context, slotValues);
    AppStartupHelper.record(context, DelayedInitRunnable.class.getName());
  }
}
