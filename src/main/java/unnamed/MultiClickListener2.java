/*
 * Handles two kinds of click, chosen by kind, with the target and payload cast for each kind. Kind
 * 0 shows a sort-option popup anchored on the income and expense screen's sort label. Any other
 * kind opens a month bill screen for an adapter row. The caller must pass a matching target and
 * payload, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.jallenia.calendar.config.BooksType;
import com.jallenia.calendar.data.bean.BillDataMonthOfYearBean;
import com.jallenia.calendar.databinding.ActivityIncomeAndPayDetailsBinding;
import com.jallenia.calendar.ui.billdetail.activity.IncomeAndPayDetailsActivity;
import com.jallenia.calendar.ui.billdetail.activity.MonthBillDetailActivity;
import com.jallenia.calendar.ui.billdetail.adapter.MyBillAdapter;
import com.jallenia.calendar.ui.family.activity.MonthFamilyBillActivity;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import java.util.ArrayList;
import java.util.List;

public final class MultiClickListener2 implements View.OnClickListener {
    /**
     * 0 selects the popup branch, and every other value selects the month branch.
     */
    public final int kind;
    /**
     * Holds the list of option labels for kind 0 and the clicked month item otherwise.
     */
    public final Object payload;
    public final Object target;

    public MultiClickListener2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                IncomeAndPayDetailsActivity incomeAndPayDetailsActivity = (IncomeAndPayDetailsActivity) target;
                List list = (List) payload;
                Intrinsics.checkNotNullParameter(incomeAndPayDetailsActivity, "this$0");
                // Each list element becomes one row, shown through its toString in the platform's
                // single-line layout.
                ArrayAdapter arrayAdapter = new ArrayAdapter(incomeAndPayDetailsActivity.requireContext(), android.R.layout.simple_list_item_1, list);
                // Row clicks go to this listener, which receives the activity.
                SortOptionClickListener clickHandler = new SortOptionClickListener(incomeAndPayDetailsActivity);
                // The popup is 150 by 300 dp with 5 dp corners, grows from its center, prefers to
                // open above the anchor and draws a shadow.
                QMUIPopup popup = QMUIPopups.listPopup(incomeAndPayDetailsActivity.requireContext(), DisplayUtils.dpToPx(incomeAndPayDetailsActivity.requireContext(), 150), DisplayUtils.dpToPx(incomeAndPayDetailsActivity.requireContext(), 300), arrayAdapter, clickHandler)
                        .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                        .preferredDirection(QMUIPopup.DIRECTION_TOP)
                        .shadow(true)
                        .radius(DisplayUtils.dpToPx(incomeAndPayDetailsActivity.requireContext(), 5))
                        .skinManager(QMUISkinManager.defaultInstance(incomeAndPayDetailsActivity.requireContext()));
                ActivityIncomeAndPayDetailsBinding activityIncomeAndPayDetailsBinding = incomeAndPayDetailsActivity.getMDataBinding();
                popup.show(activityIncomeAndPayDetailsBinding.tvSort);
                // Stored on the activity after it is shown, replacing any earlier popup reference.
                incomeAndPayDetailsActivity.popup = popup;
                return;
            default:
                MyBillAdapter myBillAdapter = (MyBillAdapter) target;
                BillDataMonthOfYearBean billDataMonthOfYearBean = (BillDataMonthOfYearBean) payload;
                Intrinsics.checkNotNullParameter(myBillAdapter, "this$0");
                Intrinsics.checkNotNullParameter(billDataMonthOfYearBean, "$item");
                // The adapter's book type picks the screen, and its year, updated when a year is
                // chosen, goes into both intents.
                BooksType booksType = myBillAdapter.booksType;
                // Only the family books open the family month screen. Every other type opens the
                // regular month detail.
                if (booksType != BooksType.FAMILY) {
                    // The month detail screen receives the item, the year, the book type and all
                    // adapter rows.
                    Intent intent = new Intent(myBillAdapter.getContext(), MonthBillDetailActivity.class);
                    intent.putExtra("BillDataMonthOfYearBean", billDataMonthOfYearBean);
                    intent.putExtra("year", myBillAdapter.year);
                    intent.putExtra("books_type", booksType);
                    // The extra needs an ArrayList, so the adapter data is copied into a new one.
                    intent.putParcelableArrayListExtra("data", new ArrayList<>(myBillAdapter.getData()));
                    myBillAdapter.getContext().startActivity(intent);
                    return;
                }
                // The family screen receives only the year and the month number, without the item
                // or the list.
                Intent familyIntent = new Intent(myBillAdapter.getContext(), MonthFamilyBillActivity.class);
                familyIntent.putExtra("year", myBillAdapter.year);
                familyIntent.putExtra("month", billDataMonthOfYearBean.getMonth());
                myBillAdapter.getContext().startActivity(familyIntent);
                return;
        }
    }
}
