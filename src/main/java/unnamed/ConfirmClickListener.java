/*
 * Click listener that runs a stored action and then dismisses a stored dialog. Both mode branches
 * do the same work and differ only in the parameter name reported when a null check fails.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.app.Dialog;
import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final Function0 action;
    public final Dialog dialog;

    public ConfirmClickListener(Function0 action, Dialog dialog, int mode) {
        this.mode = mode;
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Function0 action = this.action;
        switch (this.mode) {
            case 0:
                // checkNotNullParameter throws a NullPointerException naming the parameter when
                // the value is null, before either call runs.
                Intrinsics.checkNotNullParameter(action, "$block");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The action runs before the dialog closes, so an exception thrown by the action
                // leaves the dialog showing.
                action.invoke();
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(action, "$sureClick");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                action.invoke();
                dialog.dismiss();
                return;
        }
    }
}
