/*
 * Routes a view click to one of several screens, choosing the branch by an action code fixed at
 * construction. Each branch casts target to the one type it expects and checks that it is
 * non-null, so the creator must pair the code with a matching object or the click throws. Most
 * branches either go back or start another screen with extras read from the target's state. One
 * opens a bottom sheet, one asks a keyboard view to pick a date, and one opens the system
 * notification settings for this app.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.jallenia.account.R;
import com.jallenia.base.extension.Extension_DateKt;
import com.jallenia.calendar.config.BooksType;
import com.jallenia.calendar.ui.addbill.activity.SetBillTypeActivity;
import com.jallenia.calendar.ui.billdetail.activity.AssetManagementActivity;
import com.jallenia.calendar.ui.billdetail.activity.BillActivity;
import com.jallenia.calendar.ui.billdetail.activity.CustomTypeActivity;
import com.jallenia.calendar.ui.billdetail.activity.MonthPayOrIncomeDetailActivity;
import com.jallenia.calendar.ui.chart.fragment.ChartFragment;
import com.jallenia.calendar.ui.family.activity.FamilyBillActivity;
import com.jallenia.calendar.ui.family.activity.LinePieChartActivity;
import com.jallenia.calendar.ui.ledger.fragment.LedgerBillFragment;
import com.jallenia.calendar.ui.my.activity.ReminderQuestionActivity;
import com.jallenia.calendar.ui.my.activity.VipActivity;
import com.jallenia.calendar.view.KeyboardView;
import com.jallenia.smalltools.ui.LoanActivity;
import com.jallenia.smalltools.ui.LoanRateActivity;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; codes 0 to 8 each have their own branch.
     */
    public final int action;
    /**
     * Owner of the click; its runtime type must match the type that action casts it to.
     */
    public final Object target;

    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                // Cases 0 and 1 only close their screen through the activity's normal back
                // handling.
                AssetManagementActivity assetManagementActivity = (AssetManagementActivity) target;
                Intrinsics.checkNotNullParameter(assetManagementActivity, "this$0");
                assetManagementActivity.onBackPressed();
            }
            case 1 -> {
                BillActivity billActivity = (BillActivity) target;
                Intrinsics.checkNotNullParameter(billActivity, "this$0");
                billActivity.onBackPressed();
            }
            case 2 -> {
                ChartFragment chartFragment = (ChartFragment) target;
                Intrinsics.checkNotNullParameter(chartFragment, "this$0");
                // Two items are listed, and a pick is handled by ChartTypeSheetListener, which is
                // given the fragment.
                QMUIBottomSheet.BottomListSheetBuilder sheetBuilder = new QMUIBottomSheet.BottomListSheetBuilder(chartFragment.requireContext());
                sheetBuilder.setGravityCenter(true);
                sheetBuilder.addItem("\u652f\u51fa");
                sheetBuilder.addItem("\u6536\u5165");
                sheetBuilder.setOnSheetItemClickListener(new ChartTypeSheetListener(chartFragment));
                sheetBuilder.build().show();

            }
            case 3 -> {
                FamilyBillActivity familyBillActivity = (FamilyBillActivity) target;
                Intrinsics.checkNotNullParameter(familyBillActivity, "this$0");
                Intent intent = new Intent(familyBillActivity.requireContext(), LinePieChartActivity.class);
                // The same books_type key is also sent by cases 5 and 8, each with its own value.
                intent.putExtra("books_type", BooksType.FAMILY);
                familyBillActivity.startActivity(intent);
            }
            // The keyboard view is cast and passed on without the null check the other branches
            // make.
            case 4 ->
                    KeyboardView.pickDate((KeyboardView) this.target);
            case 5 -> {
                String formatStringMonth;
                LedgerBillFragment ledgerBillFragment = (LedgerBillFragment) target;
                Intrinsics.checkNotNullParameter(ledgerBillFragment, "this$0");
                Intent detailIntent = new Intent(ledgerBillFragment.requireContext(), MonthPayOrIncomeDetailActivity.class);
                // Year and month both come from the view model's selected date; with no date
                // selected, both extras are put as null rather than left out.
                Date yearDate = ledgerBillFragment.getMViewModel().selectedDate.getValue();
                detailIntent.putExtra("year", yearDate == null ? null : Extension_DateKt.toFormatStringYear(yearDate));
                Date monthDate = ledgerBillFragment.getMViewModel().selectedDate.getValue();
                if (monthDate == null) {
                    formatStringMonth = null;
                } else {
                    formatStringMonth = Extension_DateKt.toFormatStringMonth(monthDate);
                }
                detailIntent.putExtra("month", formatStringMonth);
                // type is sent as the string "1", not an int, so the receiving screen must read it
                // as a string.
                detailIntent.putExtra("type", "1");
                detailIntent.putExtra("books_type", BooksType.LEDGER);
                ledgerBillFragment.startActivity(detailIntent);

            }
            case 6 -> {
                LoanActivity loanActivity = (LoanActivity) target;
                Intrinsics.checkNotNullParameter(loanActivity, "this$0");
                loanActivity.startActivity(new Intent(loanActivity, LoanRateActivity.class));
            }
            case 7 -> {
                ReminderQuestionActivity reminderQuestionActivity = (ReminderQuestionActivity) target;
                Intrinsics.checkNotNullParameter(reminderQuestionActivity, "this$0");
                // This one context serves both the first attempt and the fallback below.
                Context requireContext = reminderQuestionActivity.requireContext();

                Intrinsics.checkNotNullParameter(requireContext, "context");
                try {
                    Intent settingsIntent = new Intent();
                    // Channel notification settings exist only from Android O, so on older
                    // versions the intent has no action and carries only the two extras below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        settingsIntent.setAction(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                        settingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext.getPackageName());
                        settingsIntent.putExtra(Settings.EXTRA_CHANNEL_ID, requireContext.getString(R.string.channel_id));
                    }
                    // These extras are added on every version, unlike the channel extras above.
                    settingsIntent.putExtra("app_package", requireContext.getPackageName());
                    settingsIntent.putExtra("app_uid", requireContext.getApplicationInfo().uid);
                    requireContext.startActivity(settingsIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent localIntent = new Intent();
                    localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    localIntent.setData(Uri.fromParts("package", requireContext.getPackageName(), null));
                    requireContext.startActivity(localIntent);
                }

            }
            case 8 -> {
                SetBillTypeActivity setBillTypeActivity = (SetBillTypeActivity) target;
                Intrinsics.checkNotNullParameter(setBillTypeActivity, "this$0");
                Intent customTypeIntent = new Intent(setBillTypeActivity, CustomTypeActivity.class);
                // Tab 0 must exist or checkNotNull throws; from_pay is true only while that first
                // tab is selected.
                TabLayout.Tab tabAt = setBillTypeActivity.getMDataBinding().tabLayout.getTabAt(0);
                Intrinsics.checkNotNull(tabAt);
                customTypeIntent.putExtra("from_pay", tabAt.isSelected());
                customTypeIntent.putExtra("books_type", setBillTypeActivity.booksType);
                setBillTypeActivity.startActivity(customTypeIntent);
            }
            default -> {
                Intrinsics.checkNotNullParameter((VipActivity) target, "this$0");
            }
        }
    }
}
