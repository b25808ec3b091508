/*
 * One click listener class reused by several screens, with type choosing the action. Type 0 opens
 * the add-bill screen with the calendar's books type. Type 1 dismisses a dialog. Type 2 shows a
 * two-item bottom sheet. Type 3 toggles the agreement checkbox on the ad-payment fragment. Any
 * other type opens the points rules screen.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jallenia.account.R;
import com.jallenia.base.extension.Extension_TextViewKt;
import com.jallenia.calendar.ui.addbill.activity.AddBillActivity;
import com.jallenia.calendar.ui.billdetail.activity.CalendarActivity;
import com.jallenia.calendar.ui.family.fragment.LinePieChartFragment;
import com.jallenia.calendar.ui.my.fragment.PayAdFragment;
import com.jallenia.calendar.ui.points.activity.PointsTreasureListActivity;
import com.jallenia.calendar.ui.points.activity.PointsTreasureRulerActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

public final class SwitchClickListener5 implements View.OnClickListener {
    public final int type;
    /**
     * Typed as View.OnCreateContextMenuListener because Activity, Dialog and Fragment all
     * implement it. The cast in each case must match the type, or ClassCastException is thrown.
     */
    public final View.OnCreateContextMenuListener target;

    public SwitchClickListener5(View.OnCreateContextMenuListener target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CalendarActivity calendarActivity = (CalendarActivity) this.target;
                Intent intent = new Intent(calendarActivity, AddBillActivity.class);
                // The current booksType goes to AddBillActivity under the key "books_type", so the
                // new bill belongs to the same books.
                intent.putExtra("books_type", calendarActivity.booksType);
                calendarActivity.startActivity(intent);
                break;
            case 1:
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            case 2:
                LinePieChartFragment chartFragment = (LinePieChartFragment) this.target;
                // Item clicks are handled by ChartSheetItemClickListener, which receives the
                // fragment, so the choice can act on the chart.
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(chartFragment.requireContext());
                builder.setGravityCenter(true);
                builder.addItem("");
                builder.addItem("");
                builder.setOnSheetItemClickListener(new ChartSheetItemClickListener(chartFragment));
                builder.build().show();
                return;
            case 3:
                PayAdFragment payAdFragment = (PayAdFragment) this.target;
                // The checked state is flipped first, and the icon below is chosen from the new
                // value, so the icon and the flag stay in step.
                payAdFragment.agreementChecked = !payAdFragment.agreementChecked;
                AppCompatTextView appCompatTextView = payAdFragment.getMDataBinding().tvAgreement;
                Extension_TextViewKt.setDrawableLeft(appCompatTextView,
                        payAdFragment.agreementChecked ? R.drawable.icon_confirm_select : R.drawable.icon_confirm_default);
                return;
            // Every type other than 0 to 3 reaches this branch.
            default:
                PointsTreasureListActivity listActivity = (PointsTreasureListActivity) this.target;
                listActivity.startActivity(new Intent(listActivity.requireContext(), PointsTreasureRulerActivity.class));
                return;
        }
    }
}
