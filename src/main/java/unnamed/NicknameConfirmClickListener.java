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

    public NicknameConfirmClickListener(DialogModifyFamilyNicknameBinding dialogModifyFamilyNicknameBinding, Dialog dialog, Function1 function1) {
        this.binding = dialogModifyFamilyNicknameBinding;
        this.dialog = dialog;
        this.onConfirm = function1;
    }

    @Override
    public final void onClick(View view) {
        DialogModifyFamilyNicknameBinding dialogModifyFamilyNicknameBinding = this.binding;
        Intrinsics.checkNotNullParameter(dialogModifyFamilyNicknameBinding, "$this_apply");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Function1 confirmCallback = this.onConfirm;
        Intrinsics.checkNotNullParameter(confirmCallback, "$confirmCallback");
        // Null text is treated as an empty nickname.
        Editable text = dialogModifyFamilyNicknameBinding.nicknameInput.getText();
        String str = "";
        String obj;
        if (text != null && (obj = text.toString()) != null) {
            str = obj;
        }
        // Dismisses and reports the nickname only when commonCheck accepts it; otherwise the
        // dialog stays open. The dialog closes before confirmCallback runs.
        if (Extension_BusKt.commonCheck(str, "请输入1-6位昵称")) {
            dialog.dismiss();
            confirmCallback.invoke(str);
        }
    }
}
