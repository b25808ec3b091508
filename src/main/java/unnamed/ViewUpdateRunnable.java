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

    public ViewUpdateRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.action) {
            case 1:
                CustomEditorNameView customEditorNameView = (CustomEditorNameView) obj;
                Intrinsics.checkNotNullParameter(customEditorNameView, "this$0");
                customEditorNameView.binding.hintView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
