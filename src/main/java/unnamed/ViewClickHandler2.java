/*
 * Handles clicks in one of two ways chosen by mode. Mode 0 goes back from the bind mobile screen,
 * and any other mode closes the dialog of a CustomEditorNameView. The target is typed as
 * KeyEvent.Callback because the activity and the view both implement it.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.calendar.ui.my.activity.BindMobileActivity;
import com.jallenia.calendar.view.CustomEditorNameView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickHandler2 implements View.OnClickListener {
    public final int mode;
    public final KeyEvent.Callback target;

    /**
     * The callback comes first and the mode second, unlike the field order.
     */
    public ViewClickHandler2(KeyEvent.Callback keyCallback, int mode) {
        this.mode = mode;
        this.target = keyCallback;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback callback = this.target;
        switch (this.mode) {
            case 0:
                {
                    // Throws ClassCastException at click time if mode 0 was paired with anything
                    // other than a BindMobileActivity.
                    AdBaseActivity activity = (BindMobileActivity) callback;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.onBackPressed();
                    return;
                }
            default:
                {
                    // Every nonzero mode expects a CustomEditorNameView here.
                    CustomEditorNameView editorView = (CustomEditorNameView) callback;
                    Intrinsics.checkNotNullParameter(editorView, "this$0");
                    editorView.closeDialog();
                    return;
                }
        }
    }
}
