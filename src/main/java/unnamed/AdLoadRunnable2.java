/*
 * Runnable that has the stored AdLoader load an ad for the slot values, then passes the stored
 * context and this class's name to MainThreadPoster.post.
 */
package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public final class AdLoadRunnable2 implements Runnable {
    public final AdLoader loader;
    public final MediationAdSlotValueSet slotValueSet;
    public final Context context;

    public AdLoadRunnable2(AdLoader loader, MediationAdSlotValueSet slotValueSet, Context context) {
        super();
        this.loader = loader;
        this.slotValueSet = slotValueSet;
        this.context = context;
    }

    @Override
    public final void run() {
        this.loader.loadAd(this.slotValueSet);
        String classn = AdLoadRunnable2.class.getName();
        // Unlike AdInitRunnable, the context is passed on as given rather than converted to its
        // application context.
        MainThreadPoster.post(this.context, classn);
    }
}
