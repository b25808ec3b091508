/*
 * Click listener shared by two screens, with kind choosing the behaviour. Kind 0 treats target as
 * a MyBudgetAdapter and payload as the clicked MyBudgetBean, and any other kind treats target as a
 * PasswordLoginActivity and payload as its login binding. The constructor order is (kind, target,
 * payload), and callers must pair each kind with matching objects, or the casts in onClick throw
 * ClassCastException on the first click. The second branch builds a centred bottom sheet with a
 * cancel button and shows it, and the sheet's item clicks go to a PasswordLoginListener built from
 * the same activity and binding.
 */
package unnamed;

import android.view.View;

import com.jallenia.base.util.KoinPropertyUtilsKt;
import com.jallenia.calendar.databinding.ActivityPasswordLoginBinding;
import com.jallenia.calendar.ui.billdetail.adapter.MyBudgetAdapter;
import com.jallenia.calendar.ui.billdetail.viewmodel.MyBudgetBean;
import com.jallenia.calendar.ui.login.activity.PasswordLoginActivity;
import com.jallenia.calendar.ui.login.activity.PasswordLoginListener;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final Object target;

    public MultiClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MyBudgetAdapter adapter = (MyBudgetAdapter) this.target;
                // These checks throw if target or payload is null, so a listener built with nulls
                // fails only when it is clicked, not when it is constructed.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                MyBudgetBean item = (MyBudgetBean) this.payload;
                Intrinsics.checkNotNullParameter(item, "$item");
                // Hands the clicked item to the adapter's stored callback onBudgetClick, so the adapter itself
                // does no navigation.
                adapter.onBudgetClick.invoke(item);
                return;
            default:
                PasswordLoginActivity activity = (PasswordLoginActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityPasswordLoginBinding binding = (ActivityPasswordLoginBinding) this.payload;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(activity.requireContext());
                builder.setGravityCenter(true);
                // The extra list item is added only when this Koin-backed flag is true; otherwise
                // the sheet gets no list items from this code.
                if (KoinPropertyUtilsKt.isShowWxLoginKoin()) {
                    builder.addItem("微信登录");
                }
                builder.setAddCancelBtn(true);
                builder.setOnSheetItemClickListener(new PasswordLoginListener(activity, binding));
                QMUIBottomSheet sheet = builder.build();
                sheet.show();
                return;
        }
    }
}
