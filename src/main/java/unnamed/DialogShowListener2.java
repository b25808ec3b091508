/*
 * Makes a dialog fill its parent once it is shown. In onShow, both the case 0 branch and the
 * default branch set the dialog's window layout to MATCH_PARENT in width and height, so the type
 * value does not change the result. A dialog whose getWindow returns null is left as it is.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;

public final class DialogShowListener2 implements DialogInterface.OnShowListener {

    public final int type;
    /**
     * The dialog passed at construction; onShow resizes this one and ignores the DialogInterface
     * argument.
     */
    public final Dialog dialog;

    public DialogShowListener2(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch(type) {
            case 0:
                Dialog shownDialog = this.dialog;
                Intrinsics.checkNotNullParameter(shownDialog, "$dialog");
                Window shownWindow = shownDialog.getWindow();
                if(shownWindow != null) {
                    shownWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }

                return;
            default:
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Window window = dialog.getWindow();
                if(window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
        }
    }
}
