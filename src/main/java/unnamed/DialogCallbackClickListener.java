/*
 * Click handler that reports the fixed code 2 to a callback and then dismisses the dialog.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.view.View;

public final class DialogCallbackClickListener implements View.OnClickListener {
    public final Function1 callBack;
    public final Dialog dialog;

    public DialogCallbackClickListener(Function1 callBack, Dialog dialog) {
        this.callBack = callBack;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 callBack = this.callBack;
        Intrinsics.checkNotNullParameter(callBack, "$callBack");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // 2 is the only value this listener passes, and the callback runs before the dialog is
        // dismissed.
        callBack.invoke(2);
        dialog.dismiss();
    }
}
