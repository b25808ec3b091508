/*
 * Cancel click handler whose only effect is logging an info line under the pvTime tag.
 */
package unnamed;

import android.view.View;

import com.jallenia.ad.util.LogUtil;

public final class LedgerCancelClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        LogUtil.INSTANCE.i("pvTime", "onCancelClickListener");
    }
}
