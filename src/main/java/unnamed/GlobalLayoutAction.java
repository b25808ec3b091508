/*
 * Runs a Kotlin no-argument function on every global layout pass of the view tree it is registered
 * with. Equality and hash code follow the wrapped function, so listeners built from the same
 * function count as one.
 */
package unnamed;

import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalLayoutAction implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Function0 action;

    public GlobalLayoutAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onGlobalLayout() {
        Function0 action = this.action;
        // A null action throws here, before invoke is reached.
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke();
    }

    /**
     * Two listeners of one action are equal, so a new one removes the registered one.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof GlobalLayoutAction && ((GlobalLayoutAction) other).action.equals(action);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals, so equal listeners share a hash code.
        return action.hashCode();
    }
}
