/*
 * Abstract global layout listener that holds a laidOut flag, while subclasses supply
 * onGlobalLayout.
 */
package unnamed;

import android.view.ViewTreeObserver;

public abstract class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public boolean laidOut;

    // Always fails with a NullPointerException.
    public final void onLayoutReady() {
        throw null;
    }
}
