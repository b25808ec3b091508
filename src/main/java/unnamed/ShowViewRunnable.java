/*
 * Wraps an EditText in a Runnable that passes it to DateSelector.a, so the call can be posted to a
 * queue and run later.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.datepicker.DateSelector;

public final class ShowViewRunnable implements Runnable {
    public final View view;

    public ShowViewRunnable(EditText editText) {
        this.view = editText;
    }

    @Override
    public final void run() {
        DateSelector.a((EditText) this.view);
    }
}
