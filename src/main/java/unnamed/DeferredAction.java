/*
 * Runs a deferred callback. When the type is 0, it checks the stored function for null and invokes
 * it. Any other type does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Runnable {

    public final int type;
    public final Object target;

    public DeferredAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(type) {
            case 0:
                Function0 onReward = (Function0)this.target;
                Intrinsics.checkNotNullParameter(onReward, "$onReward");
                onReward.invoke();
                return;
        }
    }
}
