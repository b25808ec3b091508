/*
 * Runnable that asks the stored initializer to load an ad for the slot values using the
 * application context of the stored context. It then passes that same application context and this
 * class's fully qualified name to MainThreadPoster.post.
 */
package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public final class AdInitRunnable implements Runnable {
    public final AdInitializer initializer;
    public final Context context;
    public final MediationAdSlotValueSet slotValueSet;

    public AdInitRunnable(AdInitializer csjMediationAdapterConfiguration, Context context, MediationAdSlotValueSet slotValueSet) {
        super();
        this.initializer = csjMediationAdapterConfiguration;
        this.context = context;
        this.slotValueSet = slotValueSet;
    }

    @Override
    public final void run() {
        this.initializer.loadAd(this.context.getApplicationContext(), this.slotValueSet);
        // The second argument to post is this class's name; AdLoadRunnable2 passes its own class
        // name the same way.
        String MethodName = AdInitRunnable.class.getName();
        MainThreadPoster.post(this.context.getApplicationContext(), MethodName);
    }
}
