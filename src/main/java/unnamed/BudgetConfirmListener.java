/*
 * Confirm handler for the monthly budget dialog: it dismisses the dialog and then hands the text
 * typed in budgetInput to the sure callback as a String. The text is passed exactly as entered,
 * with no trimming or number check, so an empty field yields an empty string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.app.Dialog;
import android.view.View;

import com.jallenia.calendar.databinding.DialogMyBudgetByMonthBinding;

public final class BudgetConfirmListener implements View.OnClickListener {
    public final DialogMyBudgetByMonthBinding binding;
    public final Dialog dialog;
    public final Function1 sure;

    public BudgetConfirmListener(Dialog dialog, Function1 sure, DialogMyBudgetByMonthBinding binding) {
        this.dialog = dialog;
        this.sure = sure;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Function1 sure = this.sure;
        Intrinsics.checkNotNullParameter(sure, "$sure");
        DialogMyBudgetByMonthBinding dialogMyBudgetByMonthBinding = this.binding;
        Intrinsics.checkNotNullParameter(dialogMyBudgetByMonthBinding, "$this_apply");
        // Dismissed before the callback runs, so the dialog is closed even if sure throws.
        dialog.dismiss();
        sure.invoke(dialogMyBudgetByMonthBinding.budgetInput.getText().toString());
    }
}
