/*
 * Confirm handler for the nickname dialog. It reads the input text and validates it with
 * commonCheck; only when the check passes does it dismiss the dialog and hand the nickname to the
 * callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.app.Dialog;
import android.text.Editable;
import android.view.View;

import com.jallenia.base.extension.Extension_BusKt;
import com.jallenia.calendar.databinding.DialogModifyFamilyNicknameBinding;

public final class NicknameConfirmClickListener implements View.OnClickListener {
    public final DialogModifyFamilyNicknameBinding binding;
    public final Dialog dialog;

    public final Function1 onConfirm;

    public NicknameConfirmClickListener(DialogModifyFamilyNicknameBinding binding, Dialog dialog, Function1 onConfirm) {
        this.binding = binding;
        this.dialog = dialog;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(View view) {
        DialogModifyFamilyNicknameBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Function1 confirmCallback = this.onConfirm;
        Intrinsics.checkNotNullParameter(confirmCallback, "$confirmCallback");
        Editable text = binding.nicknameInput.getText();
        // A null Editable or null string falls back to empty text, which still goes through
        // validation.
        String nickname = "";
        String input;
        if (text != null && (input = text.toString()) != null) {
            nickname = input;
        }
        // When the check fails, the dialog stays open and the callback is not called. The prompt
        // string is passed to commonCheck as its second argument.
        if (Extension_BusKt.commonCheck(nickname, "请输入1-6位昵称")) {
            dialog.dismiss();
            confirmCallback.invoke(nickname);
        }
    }
}
