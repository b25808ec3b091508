/*
 * Confirm-button handler for the create-ledger-name dialog. It reads the typed name and checks it
 * with commonCheck. Only when the check passes does it close the dialog and pass position, the
 * selected theme and the name to the caller's callback.
 */
package unnamed;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;

import kotlin.jvm.functions.Function3;

import com.jallenia.base.extension.Extension_BusKt;
import com.jallenia.calendar.databinding.DialogCreateLedgerNameBinding;
import com.jallenia.calendar.ui.ledger.adapter.LedgerThemeColorAdapter;

public final class LedgerNameConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DialogCreateLedgerNameBinding binding;
    public final Function3 confirmCallback;
    /**
     * Fixed when the listener is built and passed back unchanged as the callback's first argument.
     */
    public final int position;
    public final LedgerThemeColorAdapter themeColorAdapter;

    public LedgerNameConfirmListener(Dialog dialog, DialogCreateLedgerNameBinding binding, Function3 confirmCallback, int position, LedgerThemeColorAdapter themeColorAdapter) {
        this.dialog = dialog;
        this.binding = binding;
        this.confirmCallback = confirmCallback;
        this.position = position;
        this.themeColorAdapter = themeColorAdapter;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        DialogCreateLedgerNameBinding binding = this.binding;
        Function3 confirmCallback = this.confirmCallback;
        LedgerThemeColorAdapter themeColorAdapter = this.themeColorAdapter;
        Editable text = binding.etName.getText();
        // A missing Editable becomes an empty string, so commonCheck always gets non-null input.
        String name = text == null ? null : text.toString();
        if (name == null) {
            name = "";
        }
        // The second argument is a message string for commonCheck. When the check returns false,
        // the dialog stays open and the callback is not called.
        if (Extension_BusKt.commonCheck(name, "请输入账本名称")) {
            // The dialog is dismissed before the callback runs, and selectedTheme is read at click
            // time, not at construction.
            dialog.dismiss();
            confirmCallback.invoke(Integer.valueOf(this.position), Integer.valueOf(themeColorAdapter.selectedTheme), name);
        }
    }
}
