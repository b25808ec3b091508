/*
 * Dispatches clicks from eight different screens through one listener class: the constructor
 * stores a target object and an integer type, and onClick switches on the type, casts the target
 * to the class that case expects and runs that screen's action. The actions are hiding a guide
 * overlay, showing a menu popup, opening the auto-renewal web page, going back, starting a screen
 * and reloading ledgers. Type and target must be created as a matching pair, because each case
 * casts without checking and a mismatch throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.base.util.KoinPropertyUtilsKt;
import com.jallenia.calendar.config.BooksType;
import com.jallenia.calendar.ui.addbill.activity.AddBillActivity;
import com.jallenia.calendar.ui.billdetail.activity.FamilySettingActivity;
import com.jallenia.calendar.ui.billdetail.activity.MyBudgetActivity;
import com.jallenia.calendar.ui.billdetail.fragment.BillDetailFragment;
import com.jallenia.calendar.ui.ledger.activity.LedgerManagementActivity;
import com.jallenia.calendar.ui.my.activity.CheckMobileActivity;
import com.jallenia.calendar.ui.my.activity.SkinSettingActivity;
import com.jallenia.calendar.ui.my.fragment.MyFragment;
import com.jallenia.calendar.ui.web.WebViewActivity;
import com.jallenia.calendar.view.KeyboardView;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener4 implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: values 0 to 6 each have a case, and any other value falls to
     * the default, which expects a MyFragment target.
     */
    public final int type;
    public final Object target;

    public ActionClickListener4(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(type) {
            case 0:
                AddBillActivity addBillActivity = (AddBillActivity)target;
                // The Kotlin intrinsic throws if the target is null, so the failure happens here
                // rather than at the later member access; each case repeats this check.
                Intrinsics.checkNotNullParameter(addBillActivity, "");
                addBillActivity.getMDataBinding().includeGuide.clGuide.setVisibility(View.GONE);
                return;
            case 1:
                BillDetailFragment billDetailFragment = (BillDetailFragment)target;
                Intrinsics.checkNotNullParameter(billDetailFragment, "");
                BillMenuPopup menuPopup = billDetailFragment.menuPopup;
                // The popup may not exist yet, and in that case the click does nothing.
                if(menuPopup != null) {
                    menuPopup.show();
                }
                return;
            case 2:
                FragmentActivity context = (FragmentActivity)target;
                Intrinsics.checkNotNullParameter(context, "$context");
                // The URL is fetched on every click rather than at construction.
                String autoRenewalUrl = KoinPropertyUtilsKt.getAutoRenewalUrlKoin();
                WebViewActivity.Companion.start(context, autoRenewalUrl);
                return;
            case 3:
                // Typed as the base AdBaseActivity, so the call still dispatches to whatever
                // onBackPressed CheckMobileActivity overrides.
                AdBaseActivity checkMobileActivity = (CheckMobileActivity)target;
                Intrinsics.checkNotNullParameter(checkMobileActivity, "");
                checkMobileActivity.onBackPressed();
                return;
            case 4:
                FamilySettingActivity familySettingActivity = (FamilySettingActivity)target;
                Intrinsics.checkNotNullParameter(familySettingActivity, "");
                Intent skinIntent = new Intent(familySettingActivity.requireContext(), SkinSettingActivity.class);
                // The started screen receives BooksType.FAMILY under the books_type key.
                skinIntent.putExtra("books_type", BooksType.FAMILY);
                familySettingActivity.startActivity(skinIntent);
                return;
            case 5:
                KeyboardView keyboardView = (KeyboardView)target;
                Intrinsics.checkNotNullParameter(keyboardView, "");
                // The result text is reset to "0" before the listener is told, so the display is
                // cleared even when no listener is attached.
                keyboardView.binding.tvResult.setText("0");
                KeyboardView.Listener listener = keyboardView.listener;
                if(listener != null) {
                    listener.cancel();
                }

                return;
            case 6:
                LedgerManagementActivity ledgerManagementActivity = (LedgerManagementActivity)target;
                Intrinsics.checkNotNullParameter(ledgerManagementActivity, "");
                ledgerManagementActivity.getMViewModel().loadLedgers();
                return;
            default:
                // Reached for every type outside 0 to 6.
                Fragment myFragment = (MyFragment)target;
                Intrinsics.checkNotNullParameter(myFragment, "");
                myFragment.startActivity(new Intent(myFragment.requireContext(), MyBudgetActivity.class));
        }
    }
}
