/*
 * Click listener that clears the amount shown in one of two views, chosen by kind.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.jallenia.calendar.view.CustomEditorAmountView;
import com.jallenia.calendar.view.KeyboardView;

public final class ViewClickHandler4 implements View.OnClickListener {
    public final int kind;
    public final FrameLayout target;

    public ViewClickHandler4(FrameLayout target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kind 0 expects a CustomEditorAmountView and any other kind a KeyboardView. A
            // mismatched target throws ClassCastException on click.
            case 0:
                CustomEditorAmountView.clearAmount((CustomEditorAmountView) this.target);
                return;
            default:
                KeyboardView.clearAmount((KeyboardView) this.target);
                return;
        }
    }
}
