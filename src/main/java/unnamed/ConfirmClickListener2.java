package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jallenia.calendar.util.DialogHelper;

public final class ConfirmClickListener2 implements View.OnClickListener {
    public final FragmentActivity activity;
    public final kb0 onAllowClick;
    public final Dialog dialog;

    public ConfirmClickListener2(FragmentActivity fragmentActivity, kb0 function0, Dialog dialog) {
        this.activity = fragmentActivity;
        this.onAllowClick = function0;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity fragmentActivity = this.activity;
        kb0 function0 = this.onAllowClick;
        Dialog dialog = this.dialog;
        kk0.f(fragmentActivity, "$activity");
        kk0.f(function0, "$onAllowClick");
        kk0.f(dialog, "$dialog");
        DialogHelper.Companion.getClass();
        DialogHelper.handleAllowClick(fragmentActivity, false, function0);
        dialog.dismiss();
    }
}
