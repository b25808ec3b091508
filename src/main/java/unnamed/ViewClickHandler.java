/*
 * Routes a click to one of several screens by an integer action code. The target is stored as
 * View.OnCreateContextMenuListener because the dialog, activities and fragment it may be all
 * implement that interface, and each case casts it down to its real type. Handled actions are
 * closing a dialog, opening family bill search, going back, opening ledger settings, switching the
 * main tab and toggling VIP agreement consent.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.jallenia.account.R;
import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.base.extension.Extension_TextViewKt;
import com.jallenia.calendar.config.BooksType;
import com.jallenia.calendar.ui.billdetail.activity.IncomeAndPayDetailsActivity;
import com.jallenia.calendar.ui.billdetail.activity.SearchActivity;
import com.jallenia.calendar.ui.family.activity.FamilyBillActivity;
import com.jallenia.calendar.ui.ledger.activity.LedgerSettingActivity;
import com.jallenia.calendar.ui.ledger.fragment.LedgerBillFragment;
import com.jallenia.calendar.ui.main.MainActivity;
import com.jallenia.calendar.ui.my.activity.VipActivity;

public final class ViewClickHandler implements android.view.View.OnClickListener {
    public final int action;
    public final View.OnCreateContextMenuListener listener;
    /**
     * The constructor takes the target first and the code second. A code that does not match the
     * target's type throws ClassCastException on click.
     */
    public ViewClickHandler(View.OnCreateContextMenuListener listener, int type) {
        this.action = type;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener listener = this.listener;
        // Codes 0 to 4 are matched explicitly, and any other value falls into the VipActivity
        // branch.
        switch (action) {
            case 0:
                ((Dialog) listener).dismiss();
                break;
            case 1: {
                Context context = (FamilyBillActivity) listener;
                Intent intent = new Intent(context, SearchActivity.class);
                intent.putExtra("books_type", BooksType.FAMILY);
                context.startActivity(intent);
                break;
            }
            case 2: {
                AdBaseActivity activity = (IncomeAndPayDetailsActivity) listener;
                activity.onBackPressed();
                break;
            }
            case 3: {
                Fragment fragment = (LedgerBillFragment) listener;
                fragment.startActivity(new Intent(fragment.requireContext(), LedgerSettingActivity.class));
                break;
            }
            case 4:
                ((MainActivity) listener).selectTab(0, false);
                break;
            default: {
                VipActivity activity = (VipActivity) listener;
                // Each click flips the consent flag, so two clicks restore the original state.
                activity.agreementChecked ^= true;
                AppCompatTextView tvAgreement = activity.getMDataBinding().tvAgreement;
                // The icon is chosen after the flip, so it shows the new state: checked gives the
                // confirm-select drawable.
                Extension_TextViewKt.setDrawableLeft(
                        tvAgreement,
                        activity.agreementChecked ? R.drawable.icon_confirm_select : R.drawable.icon_confirm_default
                );
            }
        }
    }
}
