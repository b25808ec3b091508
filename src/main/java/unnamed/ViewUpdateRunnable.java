/*
 * Runnable that applies a view change, chosen by an action code, to a stored target. A code that
 * has no case finishes without doing anything.
 */
package unnamed;



import android.view.View;
import com.jallenia.calendar.view.CustomEditorNameView;

import kotlin.jvm.internal.Intrinsics;

/**
 * action 1: shows the hint of a CustomEditorNameView (target).
 */
public final class ViewUpdateRunnable implements Runnable {
    public final int action;
    public final Object target;

    public ViewUpdateRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The target must be a CustomEditorNameView for action 1, or the cast throws
        // ClassCastException.
        switch (this.action) {
            case 1:
                CustomEditorNameView customEditorNameView = (CustomEditorNameView) this.target;
                Intrinsics.checkNotNullParameter(customEditorNameView, "this$0");
                customEditorNameView.binding.hintView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
