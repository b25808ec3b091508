/*
 * Dispatches clicks for seven different screens. The constructor stores a target and an integer
 * type, and onClick switches on the type to cast the target to the class that case expects. The
 * actions are dismissing a dialog, starting screens, picking a date and hiding the ledger
 * start-day hint. Others switch the main tab and open the auto-renewal web page. Type and target
 * must be created as a matching pair, because each cast is unchecked and a mismatch throws
 * ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallenia.base.base.BaseActivity;
import com.jallenia.base.extension.Extension_ViewKt;
import com.jallenia.base.util.KoinPropertyUtilsKt;
import com.jallenia.ad.util.MMKVUtil;
import com.jallenia.calendar.databinding.FragmentLedgerBillBinding;
import com.jallenia.calendar.ui.billdetail.activity.FamilySettingActivity;
import com.jallenia.calendar.ui.family.activity.FamilyBillActivity;
import com.jallenia.calendar.ui.main.MainActivity;
import com.jallenia.calendar.ui.my.activity.ReminderActivity;
import com.jallenia.calendar.ui.my.activity.ReminderQuestionActivity;
import com.jallenia.calendar.ui.my.activity.VipActivity;
import com.jallenia.calendar.ui.web.WebViewActivity;
import com.jallenia.calendar.view.KeyboardView;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener3 implements View.OnClickListener {

    /**
     * Values 0 to 5 have their own cases; any other value falls to the default, which expects a
     * VipActivity.
     */
    public final int type;
    public final Object target;

    public SwitchClickListener3(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(type) {
            case 0:
                Dialog dialog = (Dialog)target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                FamilyBillActivity familyBillActivity = (FamilyBillActivity)target;
                Intrinsics.checkNotNullParameter(familyBillActivity, "");
                familyBillActivity.startActivity(new Intent(familyBillActivity.requireContext(), FamilySettingActivity.class));
                return;
            case 2:
                // Unlike the other cases, this hands the target to the static pickDate with no
                // null check first.
                KeyboardView.pickDate((KeyboardView)target);
                return;
            case 3:
                FragmentLedgerBillBinding this_apply = (FragmentLedgerBillBinding)target;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // Stores false under LedgerMonthDayStartShow before hiding the layout. The setting
                // is therefore persisted even though only the current binding's view is hidden
                // here.
                MMKVUtil.INSTANCE.save("LedgerMonthDayStartShow", false);
                ConstraintLayout monthDayStart = this_apply.clMonthDayStart;
                // Fails with the view's name if the binding has no clMonthDayStart view.
                Intrinsics.checkNotNullExpressionValue(monthDayStart, "clMonthDayStart");
                Extension_ViewKt.setGone(monthDayStart);
                return;
            case 4:
                MainActivity mainActivity = (MainActivity)target;
                Intrinsics.checkNotNullParameter(mainActivity, "");
                // Selects tab index 1, the second tab.
                mainActivity.selectTab(1, false);
                return;
            case 5:
                ReminderActivity reminderActivity = (ReminderActivity)target;
                Intrinsics.checkNotNullParameter(reminderActivity, "");
                reminderActivity.startActivity(new Intent(reminderActivity.requireContext(), ReminderQuestionActivity.class));
                return;
            default:
                VipActivity vipActivity = (VipActivity)target;
                Intrinsics.checkNotNullParameter(vipActivity, "");
                // The host activity returned by requireActivity, not the VipActivity object
                // itself, is passed as the context for the web page.
                BaseActivity hostActivity = vipActivity.requireActivity();
                String autoRenewalUrl = KoinPropertyUtilsKt.getAutoRenewalUrlKoin();
                WebViewActivity.Companion.start(hostActivity, autoRenewalUrl);
        }
    }
}
