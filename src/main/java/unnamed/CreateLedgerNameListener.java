/*
 * Handles the confirm click of the create-ledger dialog. It reads the typed name, validates it,
 * and only if it passes closes the dialog and hands the name, the fixed index and the chosen theme
 * color to the caller's callback.
 */
package unnamed;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;

import com.jallenia.base.extension.Extension_BusKt;
import com.jallenia.calendar.databinding.DialogCreateLedgerNameBinding;
import com.jallenia.calendar.ui.ledger.adapter.LedgerThemeColorAdapter;

public final class CreateLedgerNameListener implements android.view.View.OnClickListener {
    public final Dialog dialog;
    public final DialogCreateLedgerNameBinding binding;
    public final ConfirmCallback confirmCallback;
    public final int index;
    public final LedgerThemeColorAdapter ledgerThemeColorAdapter;

    public CreateLedgerNameListener(Dialog dialog, DialogCreateLedgerNameBinding binding, ConfirmCallback confirmCallback, int index, LedgerThemeColorAdapter ledgerThemeColorAdapter) {
        this.dialog = dialog;
        this.binding = binding;
        this.confirmCallback = confirmCallback;
        this.index = index;
        this.ledgerThemeColorAdapter = ledgerThemeColorAdapter;
    }

    @Override
    public final void onClick(View view) {
        Editable text = binding.etName.getText();
        String name;
        // A missing Editable becomes an empty string, so commonCheck always gets a non-null name
        // and decides whether empty input is rejected.
        if (text == null || (name = text.toString()) == null) {
            name = "";
        }
        // The dialog closes and the callback runs only when commonCheck accepts the name;
        // otherwise the dialog stays open to correct it.
        if (Extension_BusKt.commonCheck(name, "\u8bf7\u8f93\u5165\u8d26\u672c\u540d\u79f0")) {
            dialog.dismiss();
            // The dialog is dismissed before the callback runs, and selectedTheme is read at click
            // time, so it reflects the latest pick in the adapter rather than the pick when the
            // listener was built.
            confirmCallback.invoke(index, ledgerThemeColorAdapter.selectedTheme, name);
        }
    }
}
