/*
 * Restores the activity window when a popup closes. On dismiss it sets the stored layout params'
 * alpha back to 1, adds FLAG_DIM_BEHIND to the window and applies the params to the window.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final WindowManager.LayoutParams layoutParams;
    public final FragmentActivity activity;

    /**
     * Both arguments must be non-null, because onDismiss checks them and throws
     * NullPointerException otherwise. layoutParams is changed in place, so the caller's object
     * also holds alpha 1 afterwards.
     */
    public PopupDismissListener(WindowManager.LayoutParams layoutParams, FragmentActivity fragmentActivity) {
        this.layoutParams = layoutParams;
        this.activity = fragmentActivity;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        Intrinsics.checkNotNullParameter(layoutParams, "$lp");
        FragmentActivity fragmentActivity = this.activity;
        Intrinsics.checkNotNullParameter(fragmentActivity, "$context");
        // Alpha 1 makes the activity window fully opaque again, and setAttributes applies both
        // changes.
        layoutParams.alpha = 1.0f;
        fragmentActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        fragmentActivity.getWindow().setAttributes(layoutParams);
    }
}
