/*
 * Runs one of several screen actions on a click, chosen by type, and casts target to the class
 * that action expects, so a mismatched target throws ClassCastException. Types 0 and 1 go back
 * from the chart and currency screens. Type 2 dismisses a dialog and type 3 hands off to
 * KeyboardView. Type 4 toggles amount masking on the ledger bill page, and any other value selects
 * tab 2 on the main activity.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.jallenia.calendar.theme.ledger.LedgerTheme;
import com.jallenia.calendar.ui.chart.activity.ChartActivity;
import com.jallenia.calendar.ui.ledger.fragment.LedgerBillFragment;
import com.jallenia.calendar.ui.main.MainActivity;
import com.jallenia.calendar.view.KeyboardView;
import com.jallenia.smalltools.ui.CurrencyActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener3 implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * target must be non-null, because each branch checks it and throws NullPointerException
     * otherwise.
     */
    public MultiActionClickListener3(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ChartActivity chartActivity = (ChartActivity) target;
                Intrinsics.checkNotNullParameter(chartActivity, "this$0");
                chartActivity.onBackPressed();
                break;
            case 1:
                CurrencyActivity currencyActivity = (CurrencyActivity) target;
                Intrinsics.checkNotNullParameter(currencyActivity, "this$0");
                currencyActivity.onBackPressed();
                break;
            case 2:
                Dialog dialog = (Dialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            case 3:
                KeyboardView.onActionClick((KeyboardView) target);
                break;
            case 4:
                LedgerBillFragment ledgerBillFragment = (LedgerBillFragment) target;
                Intrinsics.checkNotNullParameter(ledgerBillFragment, "this$0");
                // The toggle's selected state is set from the masking state read before toggling.
                // Both totals are then redrawn with the new state, and all three AmountMask calls
                // are keyed by the current book id as a string.
                boolean hidden = AmountMask.isHidden(String.valueOf(LedgerTheme.currentBook().getId()));
                ledgerBillFragment.getMDataBinding().amountToggle.setSelected(hidden);
                AmountMask.toggle(String.valueOf(LedgerTheme.currentBook().getId()));
                TextView tvPay = ledgerBillFragment.getMDataBinding().tvPay;
                Intrinsics.checkNotNullExpressionValue(tvPay, "tvPay");
                AmountMask.apply(tvPay, String.valueOf(LedgerTheme.currentBook().getId()));
                TextView tvIncome = ledgerBillFragment.getMDataBinding().tvIncome;
                Intrinsics.checkNotNullExpressionValue(tvIncome, "tvIncome");
                AmountMask.apply(tvIncome, String.valueOf(LedgerTheme.currentBook().getId()));
                break;
            default:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.selectTab(2, false);
                break;
        }
    }
}
