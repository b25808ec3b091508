/*
 * Handles the confirm button of a permission-style dialog. It captures the activity, the allow
 * callback and the dialog, then on click passes them to DialogHelper.handleAllowClick with a false
 * flag and dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jallenia.calendar.util.DialogHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener2 implements View.OnClickListener {
    public final FragmentActivity activity;
    public final Function0 onAllowClick;
    public final Dialog dialog;

    public ConfirmClickListener2(FragmentActivity activity, Function0 onAllowClick, Dialog dialog) {
        this.activity = activity;
        this.onAllowClick = onAllowClick;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.activity;
        Function0 onAllowClick = this.onAllowClick;
        Dialog dialog = this.dialog;
        // All three captured values are checked for null, so a null one throws here before any
        // action runs.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(onAllowClick, "$onAllowClick");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The helper runs first and the dialog is dismissed only if it returns without throwing.
        DialogHelper.handleAllowClick(activity, false, onAllowClick);
        dialog.dismiss();
    }
}
