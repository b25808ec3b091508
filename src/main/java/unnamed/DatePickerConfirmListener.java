/*
 * Confirm button handler for the custom date picker dialog. It passes the date currently selected
 * in the picker to the onConfirm callback and then closes the dialog.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.view.View;

import com.jallenia.calendar.databinding.DialogCustomDatePickerLayoutBinding;

public final class DatePickerConfirmListener implements View.OnClickListener {
    public final Function1 onConfirm;
    public final DialogCustomDatePickerLayoutBinding binding;
    public final Dialog dialog;

    public DatePickerConfirmListener(Function1 onConfirm, DialogCustomDatePickerLayoutBinding binding, Dialog dialog) {
        this.onConfirm = onConfirm;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 onConfirm = this.onConfirm;
        // These checks throw NullPointerException at click time if any captured value is null.
        Intrinsics.checkNotNullParameter(onConfirm, "$onConfirm");
        DialogCustomDatePickerLayoutBinding dialogCustomDatePickerLayoutBinding = this.binding;
        Intrinsics.checkNotNullParameter(dialogCustomDatePickerLayoutBinding, "$this_apply");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The callback runs before dismiss, so the dialog is still showing when the date is handed
        // over.
        onConfirm.invoke(dialogCustomDatePickerLayoutBinding.datePicker.getSelectDate());
        dialog.dismiss();
    }
}
