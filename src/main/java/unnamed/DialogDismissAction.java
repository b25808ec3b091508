/*
 * QMUI dialog action listener that closes the dialog when the action is tapped, whatever action
 * index fired.
 */
package unnamed;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public final class DialogDismissAction implements QMUIDialogAction.ActionListener {
    @Override // com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener
    public final void onClick(QMUIDialog qMUIDialog, int index) {
        qMUIDialog.dismiss();
    }
}
