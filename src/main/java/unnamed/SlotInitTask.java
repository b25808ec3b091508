/*
 * Loads an ad slot's values on whatever thread runs this task. Afterwards it posts this class's
 * name, along with the application context, through MainThreadPoster.
 */
package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public final class SlotInitTask implements Runnable {
    public final SlotLoader loader;
    public final MediationAdSlotValueSet slotValueSet;
    public final Context context;

    public SlotInitTask(SlotLoader loader, MediationAdSlotValueSet slotValueSet, Context context) {
        this.loader = loader;
        this.slotValueSet = slotValueSet;
        this.context = context;
    }

    @Override
    public void run() {
        this.loader.load(this.slotValueSet);
        String name = SlotInitTask.class.getName();
        // The post comes only after load returns, so it always follows the loading step.
        MainThreadPoster.post(this.context.getApplicationContext(), name);
    }
}
