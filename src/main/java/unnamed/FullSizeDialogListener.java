/*
 * When the dialog passed to the constructor is shown, its window is stretched to the parent's full
 * width and height. If the dialog has no window yet, resizing is skipped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;

public final class FullSizeDialogListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    public FullSizeDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Dialog dialog = this.dialog;
        // Throws a NullPointerException if the constructor was given null.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Window window = dialog.getWindow();
        if (window != null) {
            // Stretch the dialog window to fill the screen in both directions
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
