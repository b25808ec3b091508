/*
 * Click listener that ignores every click, so the view stays clickable with no effect.
 */
package unnamed;

import android.view.View;

public final class LedgerSettingClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
