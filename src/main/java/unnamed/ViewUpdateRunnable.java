package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.jallenia.calendar.view.CustomEditorNameView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * action picks the target type: 0 a Context, 1 a CustomEditorNameView, anything else a
 * TextInputLayout.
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
            case 0:
                AppCompatDelegate.b((Context) obj);
                return;
            case 1:
                int i = CustomEditorNameView.initMarker;
                CustomEditorNameView customEditorNameView = (CustomEditorNameView) obj;
                Intrinsics.checkNotNullParameter(customEditorNameView, "this$0");
                // The value 0 is View.VISIBLE, so the hint view is shown.
                customEditorNameView.binding.hintView.setVisibility(0);
                return;
            default:
                TextInputLayout.a((TextInputLayout) obj);
                return;
        }
    }
}
