/*
 * Wraps a Kotlin Function0 as a Runnable so it can be posted or scheduled; each run checks that it
 * is non-null and invokes it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AdShowRunnable implements Runnable {
    public final Function0 onAdShow;

    public AdShowRunnable(Function0 onAdShow) {
        this.onAdShow = onAdShow;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Function0 onAdShow = this.onAdShow;
        Intrinsics.checkNotNullParameter(onAdShow, "$onAdShow");
        onAdShow.invoke();
    }
}
