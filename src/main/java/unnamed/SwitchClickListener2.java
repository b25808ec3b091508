/*
 * Serves as one click handler for four screens, with the action code choosing the branch: 0 opens
 * a year-only picker on the asset chart screen, 1 checks the mobile number and code before sending
 * them to the view model, 2 closes a dialog and continues going back, and any other code closes a
 * purchase dialog and opens the punch screen. Each branch casts target and payload to its own
 * types, and the order differs between branches, so the code and the objects must match.
 */
package unnamed;

import android.view.Gravity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.options.PickerOptions;
import com.jallenia.account.R;

import com.jallenia.base.extension.Extension_BusKt;
import com.jallenia.base.extension.Extension_ResourceKt;
import com.jallenia.calendar.databinding.ActivityAssetManagementChartBinding;
import com.jallenia.calendar.databinding.ActivityCheckMobileBinding;
import com.jallenia.calendar.ui.billdetail.activity.AssetManagementChartActivity;
import com.jallenia.calendar.ui.my.activity.CheckMobileActivity;
import com.jallenia.calendar.ui.my.activity.PunchActivity;
import com.jallenia.calendar.ui.my.fragment.MyFragment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object payload;

    public SwitchClickListener2(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AssetManagementChartActivity activity = (AssetManagementChartActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityAssetManagementChartBinding binding = (ActivityAssetManagementChartBinding) this.payload;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The picker range runs from now with the year set to 1900 up to now, so later
                // years can't be picked; month and day of the start keep today's values.
                Calendar startDate = Calendar.getInstance();
                startDate.set(Calendar.YEAR, 1900);
                Calendar endDate = Calendar.getInstance();
                Calendar selectedDate = Calendar.getInstance();
                // Only the year is replaced, so the preselected date keeps today's month and day
                // within the activity's selected year.
                selectedDate.set(Calendar.YEAR, activity.selectedYear);
                TimePickerBuilder builder = new TimePickerBuilder(activity.requireContext(), new YearSelectListener(activity, binding));
                PickerOptions pickerOptions = builder.options;
                // Only the first column, the year, is shown; the five later columns stay hidden.
                pickerOptions.shownColumns = new boolean[]{true, false, false, false, false, false};
                pickerOptions.centerLabel = false;
                pickerOptions.visibleItemCount = 5;
                pickerOptions.lineSpacingMultiplier = 3.0f;
                pickerOptions.titleText = "选择年份";
                pickerOptions.titleTextSize = 15;
                pickerOptions.buttonTextSize = 14;
                pickerOptions.contentTextSize = 16;
                pickerOptions.titleBackgroundColor = Extension_ResourceKt.getResColor(R.color.white);
                pickerOptions.cancelTextColor = Extension_ResourceKt.getResColor(com.jallenia.account.R.color.color_898989);
                pickerOptions.titleTextColor = activity.requireContext().getResources().getColor(R.color.black);
                pickerOptions.confirmTextColor = Extension_ResourceKt.getResColor(R.color.black);
                pickerOptions.alphaGradient = true;
                builder.setRangeDate(startDate, endDate);
                pickerOptions.selectedDate = selectedDate;
                // With dialogMode off, the picker is placed inside decorView, set below to the
                // activity's content container, and outside taps do not cancel it.
                pickerOptions.dialogMode = false;
                pickerOptions.outsideCancelable = false;
                pickerOptions.textGravity = Gravity.CENTER;
                pickerOptions.decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                builder.build().show();
                return;
            }
            case 1: {
                ActivityCheckMobileBinding binding = (ActivityCheckMobileBinding) this.target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                CheckMobileActivity activity = (CheckMobileActivity) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Editable text = binding.etMobile.getText();
                // A null Editable becomes an empty string, so the checks below always get a
                // non-null value.
                String mobile = text != null ? text.toString() : null;
                if (mobile == null) {
                    mobile = "";
                }
                Editable codeText = binding.etCode.getText();
                String code = codeText != null ? codeText.toString() : null;
                if (code == null) {
                    code = "";
                }
                // Both the mobile and the code check must pass; if either fails, the click does
                // nothing and shows no message.
                if (Extension_BusKt.mobileCheck(mobile) && Extension_BusKt.codeCheck(code)) {
                    activity.getMViewModel().checkMobile(mobile, code);
                    return;
                }
                return;
            }
            case 2: {
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Function0 continueBack = (Function0) this.payload;
                Intrinsics.checkNotNullParameter(continueBack, "$continueBack");
                // Dismissing first means the back action runs with the dialog already closed.
                dialog.dismiss();
                continueBack.invoke();
                return;
            }
            default: {
                // Only the fragment gets a null check here; the dialog is used without one.
                MyFragment fragment = (MyFragment) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                QMUIDialog buyDialog = (QMUIDialog) this.target;
                buyDialog.dismiss();
                fragment.startActivity(new Intent(fragment.requireActivity(), PunchActivity.class));
                return;
            }
        }
    }
}
