/*
 * Click handler that clears the keyboard layout's chosen label. It empties and hides the label
 * text, then resets the keyboard's selectedLabel. Every LabelBean in the keyboard's adapter is
 * marked unselected, and the adapter is told to redraw so no item still looks selected.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.widget.TextView;

import com.jallenia.calendar.data.bean.LabelBean;
import com.jallenia.calendar.databinding.MyKeyboardLayoutBinding;
import com.jallenia.calendar.view.KeyboardView;
import com.jallenia.calendar.view.KeyboardViewAdapter;

public final class ClearInputClickListener implements View.OnClickListener {
    public final MyKeyboardLayoutBinding binding;
    public final KeyboardView keyboard;

    public ClearInputClickListener(MyKeyboardLayoutBinding myKeyboardLayoutBinding, KeyboardView keyboardView) {
        this.binding = myKeyboardLayoutBinding;
        this.keyboard = keyboardView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyKeyboardLayoutBinding layoutBinding = this.binding;
        KeyboardView keyboardView = this.keyboard;
        TextView textView = layoutBinding.tvLabel;
        textView.setText("");
        // GONE also frees the label's layout space, so the row collapses while no label is chosen.
        textView.setVisibility(View.GONE);
        keyboardView.selectedLabel = "";
        KeyboardViewAdapter keyboardViewAdapter = keyboardView.adapter;
        // Without an adapter there is no item list, and only the text and selectedLabel are reset.
        Iterable data = keyboardViewAdapter != null ? keyboardViewAdapter.getData() : null;
        if (data != null) {
            int index = 0;
            for (Object item : data) {
                int nextIndex = index + 1;
                // The counter only guards against int wrap-around: once it goes negative,
                // CollectionsKt.throwIndexOverflow throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ((LabelBean) item).setSelect(false);
                index = nextIndex;
            }
        }
        if (keyboardViewAdapter != null) {
            // Needed because setSelect only changes the beans; the list views rebind only after
            // this notification.
            keyboardViewAdapter.notifyDataSetChanged();
        }
    }
}
