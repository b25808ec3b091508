/*
 * Show listener that stretches its stored dialog's window to fill its parent. Because the layout
 * is set in onShow, it is applied after the dialog has appeared. Both mode values run the same
 * steps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;

public final class DialogFullscreenListener implements DialogInterface.OnShowListener {
    public final int mode;
    public final Dialog dialog;

    public DialogFullscreenListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        Dialog dialog = this.dialog;
        // Mode 0 and every other mode differ only in the parameter name reported by the null
        // check.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Window window = dialog.getWindow();
                // getWindow can return null, and in that case the dialog keeps its default size
                // and nothing is thrown.
                if (window != null) {
                    // The window fills its parent in both width and height once shown.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    return;
                }
                return;
        }
    }
}
