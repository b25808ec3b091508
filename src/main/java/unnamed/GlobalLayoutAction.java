package unnamed;

import android.view.ViewTreeObserver;

public final class GlobalLayoutAction implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Function0 action;

    public GlobalLayoutAction(Function0 function0) {
        this.action = function0;
    }

    /**
     * Runs on every global layout pass until the listener is removed, so the action may run many
     * times.
     */
    @Override
    public final void onGlobalLayout() {
        Function0 function0 = this.action;
        Intrinsics.checkNotNullParameter(function0, "$tmp0");
        function0.invoke();
    }
}
