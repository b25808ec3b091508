/*
 * Runs one of seven click actions, chosen by the index given at construction, with the target cast
 * to the type that action needs. The caller must pair each index with a target of the matching
 * type, or the cast throws ClassCastException on click. Index 0 forwards to a keyboard listener, 1
 * dismisses a dialog, 2 asks for confirmation, 3 switches the keyboard type, and 4, 5 and any
 * other value press back on one of three activities.
 */
package unnamed;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import com.jallenia.calendar.ui.billdetail.activity.FamilySettingActivity;
import com.jallenia.calendar.ui.my.activity.PatternSettingActivity;
import com.jallenia.calendar.ui.points.activity.MyRecordActivity;
import com.jallenia.calendar.ui.points.activity.PointRulerActivity;
import com.jallenia.calendar.view.CustomEditorAmountView;
import com.jallenia.calendar.view.KeyboardView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 through 5 have their own case, and every other value
     * falls to the default.
     */
    public final int index;
    /**
     * Typed only as KeyEvent.Callback so that one field can hold a view, a dialog or an activity;
     * onClick narrows it for each index.
     */
    public final KeyEvent.Callback target;

    public ActionClickListener3(KeyEvent.Callback callback, int index) {
        this.index = index;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CustomEditorAmountView customEditorAmountView = (CustomEditorAmountView) this.target;
                Intrinsics.checkNotNullParameter(customEditorAmountView, "this$0");
                KeyboardListener keyboardListener = customEditorAmountView.keyboardListener;
                // The listener is optional; with none set, the click is ignored.
                if (keyboardListener != null) {
                    keyboardListener.onAmountClick();
                    break;
                }
                break;
            case 1:
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            case 2:
                FamilySettingActivity familySettingActivity = (FamilySettingActivity) this.target;
                Intrinsics.checkNotNullParameter(familySettingActivity, "this$0");
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(familySettingActivity.requireActivity());
                builder.setMessage("退出后家庭账单将被解散，是否确认退出?");
                // With both cancel and outside touch turned off, the dialog closes only through
                // one of its two actions.
                builder.setCancelable(false);
                builder.setCanceledOnTouchOutside(false);
                builder.addAction(new QMUIDialogAction("取消", new DialogDismissAction()));
                // The confirm action uses the multi-purpose handler with code 3 on the same
                // activity, while cancel only dismisses.
                builder.addAction(new QMUIDialogAction("确认", new MultiCallbackHandler(familySettingActivity, 3)));
                builder.show();
                break;
            case 3:
                KeyboardView keyboardView = (KeyboardView) this.target;
                Intrinsics.checkNotNullParameter(keyboardView, "this$0");
                // The type is set before refreshKeys is called, so refreshKeys runs after the
                // value has already changed to 2.
                keyboardView.keyType = 2;
                keyboardView.refreshKeys();
                break;
            case 4:
                MyRecordActivity myRecordActivity = (MyRecordActivity) this.target;
                Intrinsics.checkNotNullParameter(myRecordActivity, "this$0");
                myRecordActivity.onBackPressed();
                break;
            case 5:
                PatternSettingActivity patternSettingActivity = (PatternSettingActivity) this.target;
                Intrinsics.checkNotNullParameter(patternSettingActivity, "this$0");
                patternSettingActivity.onBackPressed();
                break;
            // Reached by index 6 and by any value outside 0 to 5, including negatives.
            default:
                PointRulerActivity pointRulerActivity = (PointRulerActivity) this.target;
                Intrinsics.checkNotNullParameter(pointRulerActivity, "this$0");
                pointRulerActivity.onBackPressed();
                break;
        }
    }
}
