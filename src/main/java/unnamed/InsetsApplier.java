/*
 * Passes window insets of one type to a callback, but only for views with fitsSystemWindows set.
 * Other views get the insets back unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsApplier implements OnApplyWindowInsetsListener {
	public final InsetsHelper.InsetsCallback listener;

	public final int insetsType;

	/**
	 * When true, handled insets are returned as CONSUMED so child views receive none.
	 */
	public final boolean consumeInsets;

	/**
	 * Fixed at false, so the visible insets are read rather than those ignoring visibility.
	 */
	public final boolean ignoreVisibility = false;

	public InsetsApplier(int insetType, InsetsHelper.InsetsCallback listener, boolean consumeInsets) {
		this.insetsType = insetType;
		this.listener = listener;
		this.consumeInsets = consumeInsets;
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
		if (view.getFitsSystemWindows()) {
			Insets insets = ignoreVisibility ? windowInsets.getInsetsIgnoringVisibility(insetsType) : windowInsets.getInsets(insetsType);
			listener.onInsets(view, insets);
			if (consumeInsets) {
				return WindowInsetsCompat.CONSUMED;
			}
		}
		return windowInsets;
	}
}
