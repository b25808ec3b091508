/*
 * A click listener whose type code picks one of four actions on the single target it holds. Codes
 * 0 and 2, and any other value, go back on a FamilyBillActivity, a PersonalInfoActivity or a
 * VipActivity. Code 1 opens the search screen from a LedgerBillFragment. The target must be the
 * class the chosen branch casts to, or the cast throws ClassCastException before any action runs.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.calendar.config.BooksType;
import com.jallenia.calendar.ui.billdetail.activity.SearchActivity;
import com.jallenia.calendar.ui.family.activity.FamilyBillActivity;
import com.jallenia.calendar.ui.ledger.fragment.LedgerBillFragment;
import com.jallenia.calendar.ui.my.activity.PersonalInfoActivity;
import com.jallenia.calendar.ui.my.activity.VipActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0, 1 or 2 falls to the VipActivity
     * branch.
     */
    public final int type;
    public final Object target;

    public ClickHandler2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0 -> {
                AdBaseActivity activity = (FamilyBillActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            case 1 -> {
                Fragment fragment = (LedgerBillFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The search screen always gets the fixed ledger books type under the books_type
                // extra.
                Intent intent = new Intent(fragment.requireContext(), SearchActivity.class);
                intent.putExtra("books_type", BooksType.LEDGER);
                fragment.startActivity(intent);
                break;
            }
            case 2 -> {
                AdBaseActivity activity = (PersonalInfoActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            default -> {
                AdBaseActivity activity = (VipActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
            }
        }
    }
}
