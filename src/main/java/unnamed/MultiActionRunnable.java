package unnamed;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * One runnable class for several targets; action decides how target is cast and used.
 */
public final class MultiActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    public MultiActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // target must match the action's type or the cast throws; any action other than 0
        // treats it as a Toolbar.
        switch (this.action) {
            case 0:
                Function0 onAdFinished = (Function0) this.target;
                Intrinsics.checkNotNullParameter(onAdFinished, "$onAdFinished");
                onAdFinished.invoke();
                return;
            default:
                ((Toolbar) this.target).collapseActionView();
                return;
        }
    }
}
