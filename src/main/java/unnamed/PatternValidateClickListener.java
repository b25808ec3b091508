/*
 * Click listener with an empty handler, so clicks on a view it is attached to have no effect.
 */
package unnamed;

import android.view.View;

import com.jallenia.calendar.ui.my.activity.PatternValidateActivity;

public final class PatternValidateClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The click does nothing.
    }
}
