/*
 * Handles a click in one of several ways, chosen by the int type fixed at construction. The Object
 * held alongside must be of the class that branch casts to, or onClick throws ClassCastException.
 * Type 0 dismisses a Dialog. Type 1 opens CalendarActivity for the family books. Type 2 acts as a
 * back press on ReminderActivity. Any other value opens the member web page from VipActivity.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jallenia.base.base.BaseActivity;
import com.jallenia.base.util.KoinPropertyUtilsKt;
import com.jallenia.calendar.config.BooksType;
import com.jallenia.calendar.ui.billdetail.activity.CalendarActivity;
import com.jallenia.calendar.ui.family.activity.FamilyBillActivity;
import com.jallenia.calendar.ui.my.activity.ReminderActivity;
import com.jallenia.calendar.ui.my.activity.VipActivity;
import com.jallenia.calendar.ui.web.WebViewActivity;

public final class ActivityNavigationClickListener implements View.OnClickListener {
    /**
     * Held as Object so one class can carry a Dialog or any of three activities; onClick casts it
     * according to type.
     */
    public final Object activity;
    public final int type;

    public ActivityNavigationClickListener(Object activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Any type other than 0, 1 or 2, negatives included, falls to the default member-page
        // branch.
        switch (this.type) {
            case 0: {
                Dialog dialog = (Dialog) this.activity;
                dialog.dismiss();
                return;
            }
            case 1: {
                FamilyBillActivity familyBillActivity = (FamilyBillActivity) this.activity;
                Intent intent = new Intent(familyBillActivity.requireContext(), CalendarActivity.class);
                // The books_type extra is always BooksType.FAMILY on this path, so the calendar
                // opens on the family books.
                intent.putExtra("books_type", BooksType.FAMILY);
                familyBillActivity.startActivity(intent);
                return;
            }
            case 2: {
                ReminderActivity reminderActivity = (ReminderActivity) this.activity;
                reminderActivity.onBackPressed();
                return;
            }
            default: {
                VipActivity vipActivity = (VipActivity) this.activity;
                BaseActivity context = vipActivity.requireContext();
                // The member URL is read from the Koin-backed property at click time, not when the
                // listener is built.
                String memberUrl = KoinPropertyUtilsKt.getMemberUrlKoin();
                WebViewActivity.Companion.start(context, memberUrl);
                return;
            }
        }
    }
}
