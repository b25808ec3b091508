package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.jallenia.base.extension.Extension_ResourceKt;
import com.jallenia.base.manager.CommonManager;
import com.jallenia.calendar.databinding.ActivityIncomeAndPayDetailsBinding;
import com.jallenia.calendar.ui.billdetail.activity.IncomeAndPayDetailsActivity;
import com.jallenia.calendar.ui.common.adapter.CommonCellModel;
import com.jallenia.calendar.ui.common.adapter.provider.BudgetProvider;
import com.kwad.sdk.R;

import java.util.Calendar;
import java.util.Date;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * One listener class serving two unrelated buttons, selected by mode; target and extra change
 * meaning with it.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object extra;

    public ActionClickListener(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.extra;
        Object t = this.target;
        switch (this.mode) {
            case 0:
                {
                    CellItemProvider provider = (BudgetProvider) t;
                    Intrinsics.checkNotNullParameter(provider, "this$0");
                    CommonCellModel model = (CommonCellModel) obj;
                    Intrinsics.checkNotNullParameter(model, "$item");
                    Object adapter = provider.getAdapter();
                    CellClickHandler handler;
                    // Adapters that do not handle cell clicks are skipped silently rather than
                    // failing.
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
                    // Reading the static field makes sure the class is initialized
                    KProperty<Object>[] properties = IncomeAndPayDetailsActivity.delegatedProperties;
                    ActivityIncomeAndPayDetailsBinding binding = (ActivityIncomeAndPayDetailsBinding) t;
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    IncomeAndPayDetailsActivity incomeAndPayDetailsActivity = (IncomeAndPayDetailsActivity) obj;
                    Intrinsics.checkNotNullParameter(incomeAndPayDetailsActivity, "this$0");
                    Calendar instance = Calendar.getInstance();
                    // Field 1 is Calendar.YEAR, so the picker range runs from year 2010 to 2100,
                    // keeping the current month and day.
                    instance.set(1, 2010);
                    Calendar instance2 = Calendar.getInstance();
                    instance2.set(1, 2100);
                    Calendar instance3 = Calendar.getInstance();
                    // A label that fails to parse only leaves instance3 at the current time; the
                    // failure is wrapped in a Result that is discarded, so the picker still opens.
                    try {
                        Result.Companion companion = Result.Companion;
                        String text = binding.tvDate.getText().toString();
                        Date time = CommonManager.INSTANCE.getSIMPLE_DATE_FORMAT_5().parse(text);
                        // A null parse result also falls back to now.
                        instance3.setTime(time == null ? new Date() : time);
                        Result.constructor_impl(Unit.INSTANCE);
                    } catch (Throwable th) {
                        Result.Companion companion2 = Result.Companion;
                        Result.constructor_impl(ResultKt.createFailure(th));
                    }
                    TimePickerBuilder AlbumPluginInstance = new TimePickerBuilder(incomeAndPayDetailsActivity.requireContext(), new TimeSelectListener(incomeAndPayDetailsActivity));
                    TimePickerOptions timePickerOptions = AlbumPluginInstance.options;
                    // Only year and month wheels are shown; day, hour, minute and second are
                    // hidden.
                    timePickerOptions.type = new boolean[]{true, true, false, false, false, false};
                    timePickerOptions.cyclic = false;
                    timePickerOptions.itemsVisibleCount = 5;
                    timePickerOptions.lineSpacing = 3.0f;
                    timePickerOptions.title = "选择月份";
                    timePickerOptions.titleSize = 15;
                    timePickerOptions.subtitleSize = 14;
                    timePickerOptions.contentSize = 16;
                    timePickerOptions.bgColor = Extension_ResourceKt.getResColor(R.color.white);
                    AlbumPluginInstance.options.textColorOut = Extension_ResourceKt.getResColor(com.jallenia.account.R.color.color_898989);
                    AlbumPluginInstance.options.textColorCenter = incomeAndPayDetailsActivity.requireContext().getResources().getColor(R.color.black);
                    AlbumPluginInstance.options.dividerColor = Extension_ResourceKt.getResColor(R.color.black);
                    AlbumPluginInstance.options.isDialog = true;
                    // The range is set before the start date so the preset date is judged against
                    // 2010 to 2100.
                    AlbumPluginInstance.setRange(instance, instance2);
                    TimePickerOptions timePickerOptions2 = AlbumPluginInstance.options;
                    timePickerOptions2.date = instance3;
                    timePickerOptions2.isCenterLabel = false;
                    timePickerOptions2.isLunar = false;
                    // 17 is Gravity.CENTER.
                    timePickerOptions2.gravity = 17;
                    // The dialog is attached to the activity's content view.
                    timePickerOptions2.decorView = (ViewGroup) incomeAndPayDetailsActivity.getWindow().getDecorView().findViewById(android.R.id.content);
                    AlbumPluginInstance.build().show();
                    return;
                }
        }
    }
}
