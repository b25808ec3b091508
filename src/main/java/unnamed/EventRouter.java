/*
 * Routes three kinds of UI callback to the screen object stored in target, and each callback casts
 * target to the class it expects. Date selection goes to a calendar activity, tab setup goes to a
 * label management activity, and item clicks go to one of two screens chosen by kind. The casts
 * are unchecked, so an instance must only receive the callback that matches its target, or a
 * ClassCastException follows.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jallenia.base.base.BaseActivity;
import com.jallenia.base.extension.Extension_DateKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.jallenia.calendar.databinding.ActivityCalendarBinding;
import com.jallenia.calendar.ui.billdetail.activity.CalendarActivity;
import com.jallenia.calendar.ui.billdetail.activity.LabelManageActivity;
import com.jallenia.calendar.ui.family.fragment.LinePieChartFragment;
import com.jallenia.calendar.ui.points.activity.PointsTreasureActivity;
import com.jallenia.calendar.ui.points.activity.PointsTreasureListActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.necer.calendar.NCalendar;
import com.necer.enumeration.CalendarState;

import java.util.Date;

public final class EventRouter implements OnDateChangeListener, TabLayoutMediator.TabConfigurationStrategy, OnItemClickListener {
    /**
     * Read only by onItemClick: 2 selects the chart fragment, and any other value selects the
     * treasure list activity.
     */
    public final int kind;
    public final Object target;

    public EventRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The date is formatted as a year-month-day string and sent to whichever calendar view is
     * showing: the week view in WEEK state, the month view in every other state.
     */
    @Override
    public final void onDateSelected(Date date) {
        CalendarActivity activity = (CalendarActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        NCalendar calendar = activity.getMDataBinding().nCalendar;
        // A null date stops here with a NullPointerException before it reaches the formatter.
        Intrinsics.checkNotNull(date);
        String formatStringYearMonthDay = Extension_DateKt.toFormatStringYearMonthDay(date);
        if (calendar.getCalendarState() == CalendarState.WEEK) {
            calendar.weekCalendar.jumpDate(formatStringYearMonthDay);
        } else {
            calendar.monthCalendar.jumpDate(formatStringYearMonthDay);
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        LabelManageActivity activity = (LabelManageActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        String[] titles = activity.tabTitles;
        // Only positions 0 and 1 get a title, so a tab at position 2 or beyond keeps its default
        // text; tabTitles needs at least two entries.
        if (position != 0) {
            if (position == 1) {
                tab.setText(titles[1]);
            }
        } else {
            tab.setText(titles[0]);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (this.kind) {
            case 2: {
                LinePieChartFragment fragment = (LinePieChartFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                fragment.getMViewModel().selectItem(position);
                return;
            }
            default: {
                PointsTreasureListActivity treasureListActivity = (PointsTreasureListActivity) target;
                Intrinsics.checkNotNullParameter(treasureListActivity, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // getOrNull returns null for a position outside the list, so a click on position 3
                // of a three-item list opens nothing. The launched Intent carries no extras, so
                // the clicked item is not passed on.
                boolean hasItem = CollectionsKt.getOrNull(treasureListActivity.lazyAdapter.getValue().getData(), position) != null;
                if (hasItem) {
                    BaseActivity context = treasureListActivity.requireContext();
                    Intent intent = new Intent(context, PointsTreasureActivity.class);
                    treasureListActivity.startActivity(intent);
                }
                return;
            }
        }
    }
}
