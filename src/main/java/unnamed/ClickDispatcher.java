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

/**
 * A single listener serves several screens. The action picks the branch, and the target must be
 * the type that branch casts to, or the click throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                AssetManagementActivity this$0 = (AssetManagementActivity) target;
                // A null target throws here, before any screen method runs.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
            }
            case 1 -> {
                BillActivity this$02 = (BillActivity) target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.onBackPressed();
            }
            case 2 -> {
                ChartFragment this$03 = (ChartFragment) target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The two items are added in a fixed order, which sets each item's position in the
                // sheet. ChartTypeSheetListener handles the choice.
                QMUIBottomSheet.BottomListSheetBuilder dVar = new QMUIBottomSheet.BottomListSheetBuilder(this$03.requireContext());
                dVar.setGravityCenter(true);
                dVar.addItem("\u652f\u51fa");
                dVar.addItem("\u6536\u5165");
                dVar.setOnSheetItemClickListener(new ChartTypeSheetListener(this$03));
                dVar.build().show();

            }
            case 3 -> {
                FamilyBillActivity this$04 = (FamilyBillActivity) target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intent intent = new Intent(this$04.requireContext(), LinePieChartActivity.class);
                intent.putExtra("books_type", BooksType.FAMILY);
                this$04.startActivity(intent);
            }
            // Only the keyboard view is passed on; the clicked view is not used.
            case 4 ->
                    KeyboardView.pickDate((KeyboardView) this.target);
            case 5 -> {
                String formatStringMonth;
                LedgerBillFragment this$05 = (LedgerBillFragment) target;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intent intent2 = new Intent(this$05.requireContext(), MonthPayOrIncomeDetailActivity.class);
                Date value = this$05.getMViewModel().selectedDate.getValue();
                // With no selected date, year and month are still put, with a null value rather
                // than left out.
                intent2.putExtra("year", value == null ? null : Extension_DateKt.toFormatStringYear(value));
                Date value2 = this$05.getMViewModel().selectedDate.getValue();
                if (value2 == null) {
                    formatStringMonth = null;
                } else {
                    formatStringMonth = Extension_DateKt.toFormatStringMonth(value2);
                }
                intent2.putExtra("month", formatStringMonth);
                // The type is passed as the string "1", not an int, so the receiver has to read it
                // as a string.
                intent2.putExtra("type", "1");
                intent2.putExtra("books_type", BooksType.LEDGER);
                this$05.startActivity(intent2);

            }
            case 6 -> {
                LoanActivity this$06 = (LoanActivity) target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                this$06.startActivity(new Intent(this$06, LoanRateActivity.class));
            }
            case 7 -> {
                ReminderQuestionActivity this$07 = (ReminderQuestionActivity) target;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                Context requireContext = this$07.requireContext();

                Intrinsics.checkNotNullParameter(requireContext, "context");
                try {
                    Intent intent3 = new Intent();
                    // The channel-settings action and its extras are set only on API 26 and later.
                    // Older versions reach startActivity with no action.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent3.setAction(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                        intent3.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext.getPackageName());
                        intent3.putExtra(Settings.EXTRA_CHANNEL_ID, requireContext.getString(R.string.channel_id));
                    }
                    // These two extras are added on every API level.
                    intent3.putExtra("app_package", requireContext.getPackageName());
                    intent3.putExtra("app_uid", requireContext.getApplicationInfo().uid);
                    // If no activity handles the intent, for example one with no action below API
                    // 26, this throws. The catch then opens the app details page.
                    requireContext.startActivity(intent3);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The fallback opens this app's system details screen, addressed by a package
                    // URI.
                    Intent localIntent = new Intent();
                    localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    localIntent.setData(Uri.fromParts("package", requireContext.getPackageName(), null));
                    requireContext.startActivity(localIntent);
                }

            }
            case 8 -> {
                SetBillTypeActivity this$08 = (SetBillTypeActivity) target;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                Intent intent6 = new Intent(this$08, CustomTypeActivity.class);
                // Tab 0 must exist, or checkNotNull throws. from_pay is true only while tab 0 is
                // selected.
                TabLayout.Tab tabAt = this$08.getMDataBinding().tabLayout.getTabAt(0);
                Intrinsics.checkNotNull(tabAt);
                intent6.putExtra("from_pay", tabAt.isSelected());
                intent6.putExtra("books_type", this$08.booksType);
                this$08.startActivity(intent6);
            }
            default -> {
                Intrinsics.checkNotNullParameter((VipActivity) target, "this$0");
            }
        }
    }
}
