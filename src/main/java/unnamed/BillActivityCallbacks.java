/*
 * Handles two callbacks, a chart list item click and a year picked in a date picker, each for a
 * different activity held in the one field. onItemClick expects a ChartActivity and onDateSelected
 * a MyBIllActivity, so an instance must be registered only for the callback that matches its
 * activity, or the cast fails.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.base.extension.Extension_DateKt;
import com.jallenia.ad.util.LogUtil;
import com.jallenia.calendar.ui.billdetail.activity.MyBIllActivity;
import com.jallenia.calendar.ui.billdetail.adapter.MyBillAdapter;
import com.jallenia.calendar.ui.chart.activity.ChartActivity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BillActivityCallbacks implements OnItemClickListener, OnDateChangeListener {
    public final AdBaseActivity activity;

    public BillActivityCallbacks(AdBaseActivity adBaseActivity) {
        this.activity = adBaseActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ChartActivity chartActivity = (ChartActivity) this.activity;
        Intrinsics.checkNotNullParameter(chartActivity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // Only the clicked position reaches the view model; the adapter and view are checked for
        // null and nothing more.
        chartActivity.getMViewModel().onItemSelected(position);
    }

    @Override
    public void onDateSelected(Date date) {
        MyBIllActivity myBIllActivity = (MyBIllActivity) this.activity;
        Intrinsics.checkNotNullParameter(myBIllActivity, "this$0");
        LogUtil.INSTANCE.i("pvTime", String.valueOf(date));
        // A null date is logged as "null" first and then throws NullPointerException here.
        Intrinsics.checkNotNull(date);
        String formatStringYear = Extension_DateKt.toFormatStringYear(date);
        // One fixed character is appended after the formatted year.
        myBIllActivity.getMDataBinding().yearText.setText(formatStringYear + (char) 24180);
        MyBillAdapter myBillAdapter = myBIllActivity.billAdapter;
        if (myBillAdapter != null) {
            Intrinsics.checkNotNullParameter(formatStringYear, "year");
            // The adapter's year is updated before the reload, so later month clicks put the newly
            // chosen year in their intents.
            myBillAdapter.year = formatStringYear;
        }
        // Bills are reloaded for the chosen year under the activity's current book type.
        myBIllActivity.getMViewModel().loadBills(formatStringYear, myBIllActivity.booksType);
    }
}
