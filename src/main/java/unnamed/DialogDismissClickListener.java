package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final NoArgCallback recordBlock;
    public final Dialog dialog;

    public DialogDismissClickListener(NoArgCallback noArgCallback, Dialog dialog) {
        this.recordBlock = noArgCallback;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NoArgCallback recordBlock = this.recordBlock;
        NullChecks.checkNotNullParameter(recordBlock, "$recordBlock");
        Dialog dialog = this.dialog;
        NullChecks.checkNotNullParameter(dialog, "$dialog");
        // The callback runs before dismiss, so the dialog is still showing while it executes.
        recordBlock.invoke();
        dialog.dismiss();
    }
}
