package unnamed;

import android.view.View;

import com.jallenia.base.extension.Extension_BusKt;
import com.jallenia.calendar.databinding.ActivityPasswordLoginBinding;
import com.jallenia.calendar.ui.billdetail.adapter.MyBudgetAdapter;
import com.jallenia.calendar.ui.billdetail.viewmodel.MyBudgetBean;
import com.jallenia.calendar.ui.login.activity.PasswordLoginActivity;
import com.jallenia.calendar.ui.login.activity.PasswordLoginListener;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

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
        // Kind 0 expects an adapter with a budget item payload; every other kind expects the login
        // activity with its binding.
        switch (this.kind) {
            case 0:
                // Reading the static field forces MyBudgetAdapter's class to initialize; the local
                // is unused.
                int adapterClassInit = MyBudgetAdapter.classInitTrigger;
                MyBudgetAdapter adapter = (MyBudgetAdapter) this.target;
                kk0.f(adapter, "this$0");
                MyBudgetBean item = (MyBudgetBean) this.payload;
                kk0.f(item, "$item");
                // Hands the clicked item to the adapter's stored callback d, so the adapter itself
                // does no navigation.
                adapter.d.invoke(item);
                return;
            default:
                PasswordLoginActivity activity = (PasswordLoginActivity) this.target;
                int activityClassInit = PasswordLoginActivity.classInitTrigger;
                kk0.f(activity, "this$0");
                ActivityPasswordLoginBinding binding = (ActivityPasswordLoginBinding) this.payload;
                kk0.f(binding, "$this_apply");
                QMUIBottomSheet.d builder = new QMUIBottomSheet.d(activity.requireContext());
                builder.f = true;
                // The WeChat entry is added only when isShowWx allows it, so the sheet can open
                // with no items of its own.
                if (Extension_BusKt.isShowWx()) {
                    builder.b("微信登录");
                }
                builder.c = true;
                // The listener keeps both activity and binding, so item clicks act on this
                // screen's views.
                builder.g = new PasswordLoginListener(activity, binding);
                QMUIBottomSheet sheet = builder.a();
                sheet.show();
                return;
        }
    }
}
