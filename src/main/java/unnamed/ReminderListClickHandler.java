/*
 * Handles two kinds of user action for different screens: child-view clicks in the reminder list,
 * and a dialog button press on the personal info screen. The activity field must be the right
 * screen for the path used, because each method casts it. In the list, a click on the right area
 * toggles that reminder and reloads the adapter. A click on the content opens a dialog asking to
 * confirm deleting it.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jallenia.account.R;
import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.base.base.BaseActivity;
import com.jallenia.calendar.manager.ReminderModel;
import com.jallenia.calendar.ui.my.activity.PersonalInfoActivity;
import com.jallenia.calendar.ui.my.activity.ReminderActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// 处理提醒列表 - 视图项点击事件
public final class ReminderListClickHandler implements QMUIDialogAction.ActionListener, OnItemChildClickListener {
    /**
     * A ReminderActivity for onItemChildClick and a PersonalInfoActivity for onClick; the other
     * type throws ClassCastException.
     */
    public final AdBaseActivity activity;

    public ReminderListClickHandler(AdBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
        ReminderActivity reminderActivity = (ReminderActivity) this.activity;
        Intrinsics.checkNotNullParameter(reminderActivity, "this$0");

        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "view");
        if (view.getId() == R.id.clRight) {
            // getOrNull yields null for an out-of-range position, so a click at a stale position
            // does nothing.
            ReminderModel reminderModel = (ReminderModel) CollectionsKt.getOrNull(reminderActivity.getReminderAdapter().getData(), pos);
            if (reminderModel != null) {
                BaseActivity context = reminderActivity.requireContext();

                // The adapter's whole list is replaced by the list the helper returns, not updated
                // item by item.
                ArrayList reminderList = ReminderHelper.toggleReminder(context, reminderModel);
                reminderActivity.getReminderAdapter().setList(reminderList);
            }

        } else if (view.getId() == R.id.clContent) {
            ReminderModel reminderModel = (ReminderModel) CollectionsKt.getOrNull(reminderActivity.getReminderAdapter().getData(), pos);
            if (reminderModel != null) {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(reminderActivity.requireActivity());
                builder.setMessage("\u662f\u5426\u5220\u9664" + reminderModel.getTimeString() + "\u7684\u5b9a\u65f6\u63d0\u9192?");
                // Neither back nor a touch outside closes the dialog, so the user leaves it only
                // through its two actions.
                builder.setCancelable(false);
                builder.setCanceledOnTouchOutside(false);
                builder.addAction(new QMUIDialogAction("\u53d6\u6d88", new MediaFactoryHelper(6)));
                builder.addAction(new QMUIDialogAction("\u786e\u8ba4", new ReminderDialogAction(reminderActivity, reminderModel)));
                builder.show();
            }
        }
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        PersonalInfoActivity personalInfoActivity = (PersonalInfoActivity) this.activity;
        Intrinsics.checkNotNullParameter(personalInfoActivity, "this$0");
        // Closes the dialog first, then confirms through the view model whatever button index was
        // pressed.
        dialog.dismiss();
        personalInfoActivity.getMViewModel().confirm();
    }
}
