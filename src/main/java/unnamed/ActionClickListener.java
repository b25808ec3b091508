/*
 * Handles clicks in one of two ways chosen by mode. Mode 0 hands a budget cell's click to the
 * provider's adapter, if that adapter implements CellClickHandler. Any other mode opens a
 * year-month picker dialog on the income and pay details screen, with the date shown in its label
 * selected at the start. The picker's result goes to a TimeSelectListener built around that
 * activity.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.jallenia.base.extension.Extension_ResourceKt;
import com.jallenia.base.manager.CommonManager;
import com.jallenia.calendar.databinding.ActivityIncomeAndPayDetailsBinding;
import com.jallenia.calendar.ui.billdetail.activity.IncomeAndPayDetailsActivity;
import com.jallenia.calendar.ui.common.adapter.CommonCellModel;
import com.jallenia.calendar.ui.common.adapter.provider.BudgetProvider;
import com.jallenia.account.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.options.PickerOptions;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the cell-forwarding branch; every other value falls to the month picker.
     */
    public final int mode;
    /**
     * Cast by mode: a BudgetProvider when mode is 0, otherwise an
     * ActivityIncomeAndPayDetailsBinding; a mismatched type throws ClassCastException only when
     * the click happens.
     */
    public final Object target;
    /**
     * Cast by mode: the CommonCellModel that was clicked when mode is 0, otherwise the
     * IncomeAndPayDetailsActivity that owns the picker.
     */
    public final Object extra;

    public ActionClickListener(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    CellItemProvider provider = (BudgetProvider) target;
                    // Throws at click time if the listener was built with a null target.
                    Intrinsics.checkNotNullParameter(provider, "this$0");
                    CommonCellModel model = (CommonCellModel) extra;
                    Intrinsics.checkNotNullParameter(model, "$item");
                    Object adapter = provider.getAdapter();
                    CellClickHandler handler;
                    // An adapter that does not implement CellClickHandler, or a null adapter,
                    // turns the click into a no-op.
                    if (adapter instanceof CellClickHandler) {
                        handler = (CellClickHandler) adapter;
                    } else {
                        handler = null;
                    }
                    if (handler != null) {
                        handler.onCellClick(model);
                    }
                    return;
                }
            default:
                {
                    ActivityIncomeAndPayDetailsBinding binding = (ActivityIncomeAndPayDetailsBinding) target;
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    IncomeAndPayDetailsActivity incomeAndPayDetailsActivity = (IncomeAndPayDetailsActivity) extra;
                    Intrinsics.checkNotNullParameter(incomeAndPayDetailsActivity, "this$0");
                    Calendar rangeStart = Calendar.getInstance();
                    // The picker range runs from year 2010 to 2100,
                    // keeping the current month and day.
                    rangeStart.set(Calendar.YEAR, 2010);
                    Calendar rangeEnd = Calendar.getInstance();
                    rangeEnd.set(Calendar.YEAR, 2100);
                    // Starts at the current time and is overwritten only when the label parses.
                    Calendar selected = Calendar.getInstance();
                    // A label that fails to parse only leaves selected at the current time; the
                    // failure is dropped, so the picker still opens.
                    try {
                        String text = binding.tvDate.getText().toString();
                        Date time = CommonManager.INSTANCE.getDATE_FORMAT_YYYY_MM().parse(text);
                        // A parse that returns null also falls back to the current time.
                        selected.setTime(time == null ? new Date() : time);
                    } catch (Throwable th) {
                    }
                    TimePickerBuilder pickerBuilder = new TimePickerBuilder(incomeAndPayDetailsActivity.requireContext(), new TimeSelectListener(incomeAndPayDetailsActivity));
                    PickerOptions timePickerOptions = pickerBuilder.options;
                    // The six flags follow the picker's year, month, day, hour, minute, second
                    // order, so only year and month columns are shown.
                    timePickerOptions.shownColumns = new boolean[]{true, true, false, false, false, false};
                    timePickerOptions.cyclic = false;
                    timePickerOptions.visibleItemCount = 5;
                    // Row spacing is three times the text height, with five rows visible.
                    timePickerOptions.lineSpacingMultiplier = 3.0f;
                    timePickerOptions.titleText = "选择月份";
                    timePickerOptions.titleTextSize = 15;
                    timePickerOptions.buttonTextSize = 14;
                    timePickerOptions.contentTextSize = 16;
                    timePickerOptions.titleBackgroundColor = Extension_ResourceKt.getResColor(R.color.white);
                    pickerBuilder.options.cancelTextColor = Extension_ResourceKt.getResColor(R.color.color_898989);
                    pickerBuilder.options.titleTextColor = incomeAndPayDetailsActivity.requireContext().getResources().getColor(R.color.black);
                    pickerBuilder.options.confirmTextColor = Extension_ResourceKt.getResColor(R.color.black);
                    // Shows the picker as a dialog instead of a panel attached to the bottom of
                    // the screen.
                    pickerBuilder.options.dialogMode = true;
                    pickerBuilder.setRangeDate(rangeStart, rangeEnd);
                    PickerOptions timePickerOptions2 = pickerBuilder.options;
                    // The preselection is set after the range so that both are in the options when
                    // build runs.
                    timePickerOptions2.selectedDate = selected;
                    timePickerOptions2.centerLabel = false;
                    timePickerOptions2.alphaGradient = false;
                    timePickerOptions2.textGravity = Gravity.CENTER;
                    // Attaches the picker to the activity's content root.
                    timePickerOptions2.decorView = (ViewGroup) incomeAndPayDetailsActivity.getWindow().getDecorView().findViewById(android.R.id.content);
                    // build reads every options field at this point, so any option set after this
                    // call has no effect on the shown picker.
                    pickerBuilder.build().show();
                    return;
                }
        }
    }
}
