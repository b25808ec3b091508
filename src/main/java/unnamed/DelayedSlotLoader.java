/*
 * Defers loading an ad slot to a Runnable, so it can be posted or scheduled later with the slot
 * values and context captured now.
 */
package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

public final class DelayedSlotLoader implements Runnable {
    public final BidTracker loader;
    public final MediationAdSlotValueSet slotValueSet;
    public final Context context;

    public DelayedSlotLoader(BidTracker adSlotLoader, MediationAdSlotValueSet mediationAdSlotValueSet, Context context) {
        this.loader = adSlotLoader;
        this.slotValueSet = mediationAdSlotValueSet;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BidTracker loader = this.loader;
        MediationAdSlotValueSet mVSet = this.slotValueSet;
        Context context = this.context;
        // Loading starts first; the report with this class's name follows only after loadSlot
        // returns normally.
        loader.loadSlot(context, mVSet);
        AppStartupHelper.report(context, DelayedSlotLoader.class.getName());
    }
}
