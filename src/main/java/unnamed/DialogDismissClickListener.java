/*
 * On click, runs the stored callback and then dismisses the dialog.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Function0 recordBlock;
    public final Dialog dialog;

    public DialogDismissClickListener(Function0 noArgCallback, Dialog dialog) {
        this.recordBlock = noArgCallback;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 recordBlock = this.recordBlock;
        Intrinsics.checkNotNullParameter(recordBlock, "$recordBlock");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The callback runs first, so if it throws, dismiss is never reached and the dialog stays
        // open.
        recordBlock.invoke();
        dialog.dismiss();
    }
}
