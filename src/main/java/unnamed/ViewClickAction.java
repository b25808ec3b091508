/*
 * A click listener whose type code picks one of eight actions on a single target. Codes 0 and 1
 * dismiss a dialog, code 2 forwards the click to a TextView, code 3 calls KeyboardView.pickDate,
 * and code 4 opens the calendar from a LedgerBillFragment. Codes 5 and 6, and any other value, go
 * back on a LoanActivity, a ReminderQuestionActivity or a SetBillTypeActivity.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.calendar.ui.addbill.activity.SetBillTypeActivity;
import com.jallenia.calendar.ui.billdetail.activity.CalendarActivity;
import com.jallenia.calendar.ui.ledger.fragment.LedgerBillFragment;
import com.jallenia.calendar.ui.my.BuyAdVipDialog;
import com.jallenia.calendar.ui.my.activity.ReminderQuestionActivity;
import com.jallenia.calendar.view.KeyboardView;
import com.jallenia.smalltools.ui.LoanActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickAction implements View.OnClickListener {
    public final int type;
    /**
     * Must be the class the chosen branch casts to; code 2 has no null check, so a null target
     * there throws NullPointerException.
     */
    public final Object target;

    public ViewClickAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0 -> {
                BuyAdVipDialog dialog = (BuyAdVipDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }
            case 1 -> {
                Dialog dialog = (Dialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            }
            case 2 -> {
                TextView tv = ((TextView) target);
                // performClick runs the TextView's own click listener, so this view acts as an
                // extra tap area for it.
                tv.performClick();
                break;
            }
            case 3 -> KeyboardView.pickDate((KeyboardView) target);
            case 4 -> {
                LedgerBillFragment fragment = (LedgerBillFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.requireContext(), CalendarActivity.class);
                // Unlike the search launch in ClickHandler2, this passes the fragment's current
                // books type, not a fixed one.
                intent.putExtra("books_type", fragment.booksType);
                fragment.startActivity(intent);
                break;
            }
            case 5 -> {
                AdBaseActivity activity = (LoanActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            case 6 -> {
                AdBaseActivity activity = (ReminderQuestionActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            default -> {
                AdBaseActivity activity = (SetBillTypeActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
            }
        }
    }
}
