/*
 * When run, asks the keyboard utility to show the soft keyboard for a CustomEditorNameView's
 * remark field. If the project config reports a member, it also posts a ViewUpdateRunnable (type
 * 1) for the same view, to run 300 ms later.
 */
package unnamed;

import android.widget.EditText;


import com.jallenia.base.config.ProjectConfig;
import com.jallenia.base.util.KeyboardUtil;
import com.jallenia.calendar.databinding.CustomEditorNameLayoutBinding;
import com.jallenia.calendar.view.CustomEditorNameView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs on a shown CustomEditorNameView (target): opens the soft keyboard on its remark.
 */
public final class ActionRunnable2 implements Runnable {
    public final int type;
    public final Object target;

    public ActionRunnable2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every type value, including 0, takes the default branch, so target must be a
        // CustomEditorNameView or the cast throws ClassCastException.
        switch (this.type) {
            default: {
                CustomEditorNameView view = (CustomEditorNameView) this.target;
                Intrinsics.checkNotNullParameter(view, "this$0");
                KeyboardUtil util = KeyboardUtil.INSTANCE;
                CustomEditorNameLayoutBinding binding = view.binding;
                EditText etRemark = binding.etRemark;
                Intrinsics.checkNotNullExpressionValue(etRemark, "etRemark");
                util.showSoftKeyboard(etRemark);
                // The follow-up is posted on the binding's root view with a 300 ms delay, so it
                // runs after the keyboard request has been made.
                if (ProjectConfig.INSTANCE.getConfig().isMember()) {
                    ViewUpdateRunnable action = new ViewUpdateRunnable(view, 1);
                    binding.rootView.postDelayed(action, 300L);
                }
                return;
            }
        }
    }
}
