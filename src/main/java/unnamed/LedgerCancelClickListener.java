package unnamed;

import android.view.View;

import com.jallenia.base.util.LogUtil;
import com.jallenia.calendar.ui.ledger.fragment.LedgerBillFragment;

public final class LedgerCancelClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        LedgerBillFragment.Companion companion = LedgerBillFragment.Companion;
        LogUtil.INSTANCE.i("pvTime", "onCancelClickListener");
    }
}
