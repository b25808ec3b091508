/*
 * Dialog button action that removes one reminder from the reminder screen. It dismisses the dialog
 * first. It then passes the activity's context and the reminder model to
 * ReminderHelper.deleteReminder. The returned list replaces the activity's reminder adapter
 * contents, which refreshes the list.
 */
package unnamed;

import com.jallenia.base.base.BaseActivity;
import com.jallenia.calendar.manager.ReminderModel;
import com.jallenia.calendar.ui.my.activity.ReminderActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;

public final class ReminderDialogAction implements QMUIDialogAction.ActionListener {
    public final ReminderActivity activity;
    public final ReminderModel model;

    public ReminderDialogAction(ReminderActivity activity, ReminderModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override // com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener
    public final void onClick(QMUIDialog dialog, int index) {
        ReminderActivity reminderActivity = this.activity;
        ReminderModel model = this.model;
        dialog.dismiss();
        BaseActivity context = reminderActivity.requireContext();
        ArrayList list = ReminderHelper.deleteReminder(context, model);
        // The adapter takes the whole returned list rather than removing a single row.
        reminderActivity.getReminderAdapter().setList(list);
    }
}
