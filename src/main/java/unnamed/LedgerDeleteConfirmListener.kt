package unnamed

import com.jallenia.calendar.ui.ledger.activity.LedgerSettingActivity
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

/** "确认" of the delete-ledger dialog of [LedgerSettingActivity]: closes it and deletes the open ledger. */
class LedgerDeleteConfirmListener(private val activity: LedgerSettingActivity) : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        // The dialog is closed first, so it is gone whatever the delete then does.
        dialog.dismiss()
        activity.mViewModel.delete()
    }
}
