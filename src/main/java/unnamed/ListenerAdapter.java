/*
 * One class serves three kinds of callback: a wheel selection for a date picker, tab titling for a
 * tab mediator, and item clicks from a list adapter. The caller object is stored untyped and cast
 * to the type each callback expects, so an instance works only when built with a matching caller.
 * For item clicks, kind chooses the screen: 0 means the chart fragment, and any other value means
 * the VIP screen.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jallenia.calendar.ui.addbill.activity.SetBillTypeActivity;
import com.jallenia.calendar.ui.chart.fragment.ChartFragment;
import com.jallenia.calendar.ui.my.activity.VipActivity;
import com.jallenia.calendar.ui.my.adapter.VipComboAdapter;
import com.jallenia.calendar.ui.my.adapter.VipComboModel;
import com.jallenia.calendar.view.CustomDatePicker;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.wx.wheelview.widget.WheelView;

import java.util.Calendar;
import java.util.Date;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ListenerAdapter implements OnItemClickListener, WheelView.OnWheelItemSelectedListener<String>, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Read only by onItemClick; the other callbacks ignore it.
     */
    public final int kind;
    public final Object target;

    public ListenerAdapter(Object caller, int kind) {
        this.kind = kind;
        this.target = caller;
    }

    @Override
    public void onItemSelected(final int position, final String o) {
        // The wheel label is reduced to its digits, e.g. "15th" becomes "15", and stored as the
        // picker's day.
        final CustomDatePicker customDatePicker = (CustomDatePicker)this.target;
        Intrinsics.checkNotNullParameter((Object)customDatePicker, "");
        final String s = String.valueOf(o);
        final StringBuilder sb = new StringBuilder();
        for (int length = s.length(), i = 0; i < length; ++i) {
            final char ch = s.charAt(i);
            if (Character.isDigit(ch)) {
                sb.append(ch);
            }
        }
        final String digits = sb.toString();
        Intrinsics.checkNotNullExpressionValue((Object)digits, "toString(...)");
        customDatePicker.day = digits;
        // The calendar starts from the current time, so only year, month and day are replaced and
        // the time of day is kept.
        final Calendar instance = Calendar.getInstance();
        final Integer year = StringsKt.toIntOrNull(customDatePicker.year);
        // Unparsable fields fall back to year 2022, month 1 and day 1; the month is reduced by one
        // because Calendar months start at 0.
        instance.set(Calendar.YEAR, year != null ? year : 2022);
        final Integer month = StringsKt.toIntOrNull(customDatePicker.month);
        instance.set(Calendar.MONTH, (month != null ? month : 1) - 1);
        final Integer day = StringsKt.toIntOrNull(customDatePicker.day);
        instance.set(Calendar.DAY_OF_MONTH, day != null ? day : 1);
        final Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue((Object)time, "getTime(...)");
        customDatePicker.selectedDate = time;
        // The same date is stored on the picker and then passed to the listener, if one is set.
        final CustomDatePicker.OnDateSelectedListener listener = customDatePicker.listener;
        if (listener != null) {
            final Date selectedTime = instance.getTime();
            Intrinsics.checkNotNullExpressionValue((Object)selectedTime, "getTime(...)");
            listener.onDateSelected(selectedTime);
        }
    }

    @Override
    public void onConfigureTab(final TabLayout.Tab tab, final int position) {
        final SetBillTypeActivity setBillTypeActivity = (SetBillTypeActivity)this.target;
        Intrinsics.checkNotNullParameter((Object)setBillTypeActivity, "");
        Intrinsics.checkNotNullParameter((Object)tab, "tab");
        final String[] titles = setBillTypeActivity.titles;
        // Only tabs 0 and 1 get titles from the activity's titles array, and any other position is
        // left untitled.
        if (position != 0) {
            if (position == 1) {
                tab.setText(titles[1]);
            }
        }
        else {
            tab.setText(titles[0]);
        }
    }

    @Override
    public void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        final Object target = this.target;
        switch (this.kind) {
            default: {
                final VipActivity vipActivity = (VipActivity)target;
                Intrinsics.checkNotNullParameter((Object)vipActivity, "");
                Intrinsics.checkNotNullParameter((Object)baseQuickAdapter, "adapter");
                Intrinsics.checkNotNullParameter((Object)view, "view");
                // getOrNull returns null for an index outside the list, in which case the click
                // does nothing.
                final VipComboModel vipComboModel = (VipComboModel) CollectionsKt.getOrNull(vipActivity.getComboAdapter().getData(), position);
                if (vipComboModel != null) {
                    final VipComboAdapter comboAdapter = vipActivity.getComboAdapter();
                    // The selected position is stored and the whole list is refreshed before the
                    // chosen combo is passed to the activity.
                    comboAdapter.selectedPosition = position;
                    comboAdapter.notifyDataSetChanged();
                    vipActivity.selectCombo(vipComboModel);
                    break;
                }
                break;
            }
            case 0: {
                final ChartFragment chartFragment = (ChartFragment)target;
                Intrinsics.checkNotNullParameter((Object)chartFragment, "");
                Intrinsics.checkNotNullParameter((Object)baseQuickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((Object)view, "<anonymous parameter 1>");
                // Only the clicked position is forwarded to the fragment's view model.
                chartFragment.getMViewModel().setSelectedIndex(position);
                break;
            }
        }
    }
}
