package unnamed;

import android.view.View;

import com.jallenia.calendar.ui.ledger.activity.LedgerSettingActivity;

public final class LedgerSettingClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = LedgerSettingActivity.clinitTrigger;
    }
}
