/*
 * Applies a choice from the sort popup by closing the popup, if there is one, and reloading the
 * details list. The first item sorts by date and any other item by amount. The view model's
 * current query type, parameters, date and sort order are kept.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.AdapterView;

import com.jallenia.calendar.ui.billdetail.activity.IncomeAndPayDetailsActivity;
import com.jallenia.calendar.ui.billdetail.viewmodel.IncomeAndPayDetailsViewModel;

public final class SortOptionClickListener implements AdapterView.OnItemClickListener {
    public final IncomeAndPayDetailsActivity activity;

    public SortOptionClickListener(IncomeAndPayDetailsActivity incomeAndPayDetailsActivity) {
        this.activity = incomeAndPayDetailsActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        IncomeAndPayDetailsActivity incomeAndPayDetailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(incomeAndPayDetailsActivity, "this$0");
        SortPopup sortPopup = incomeAndPayDetailsActivity.sortPopup;
        if (sortPopup != null) {
            sortPopup.popupWindow.dismiss();
        }
        IncomeAndPayDetailsViewModel incomeAndPayDetailsViewModel = incomeAndPayDetailsActivity.getMViewModel();
        String sortBy = position == 0 ? "date" : "amount";
        // Throws NullPointerException here if getMViewModel returned null, before any reload
        // starts.
        incomeAndPayDetailsViewModel.getClass();
        // The last two arguments are the constants 1 and false on every sort change.
        incomeAndPayDetailsViewModel.loadDetails(incomeAndPayDetailsViewModel.queryType, incomeAndPayDetailsViewModel.queryParams,
                incomeAndPayDetailsViewModel.queryDate, sortBy, incomeAndPayDetailsViewModel.sortOrder, 1, false);
    }
}
