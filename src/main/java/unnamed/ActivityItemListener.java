/*
 * One listener object serves three screens, and each method casts the stored activity to the
 * screen it belongs to: a divider size for the family bill list, a picked date for reminders, and
 * an item click for the VIP service list. Each method may only be registered where the activity
 * has that type, or its cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.base.extension.Extension_DimensionsKt;
import com.jallenia.calendar.ui.common.adapter.CommonCellModel;
import com.jallenia.calendar.ui.family.activity.FamilyBillActivity;
import com.jallenia.calendar.ui.my.activity.ReminderActivity;
import com.jallenia.calendar.ui.my.activity.VipActivity;
import com.jallenia.calendar.ui.my.adapter.VipServiceModel;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

public final class ActivityItemListener implements FlexibleDividerDecoration.SizeProvider, OnDateChangeListener, OnItemClickListener {
    /**
     * Shared by all three callbacks; its runtime type decides which of them can run without a cast
     * failure.
     */
    public final AdBaseActivity activity;

    public ActivityItemListener(AdBaseActivity adBaseActivity) {
        this.activity = adBaseActivity;
    }

    @Override // com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration.SizeProvider
    public int dividerSize(int position, RecyclerView parent) {
        FamilyBillActivity familyBillActivity = (FamilyBillActivity) this.activity;
        Intrinsics.checkNotNullParameter(familyBillActivity, "this$0");
        CommonCellModel commonCellModel = (CommonCellModel) CollectionsKt.getOrNull(familyBillActivity.getAdapter().getData(), position);
        // A position past the end of the data gives a null model, which is treated as type 6.
        int type = commonCellModel != null ? commonCellModel.getType() : 6;
        // Types 3, 9, 10 and 11 reach the final return and all others take the default branch, so
        // every position gets a divider of 0 dp.
        if (type != 3) {
            switch (type) {
                case 9:
                case 10:
                case 11:
                    break;
                default:
                    return Extension_DimensionsKt.getDp(0);
            }
        }
        return Extension_DimensionsKt.getDp(0);
    }

    @Override // OnDateChangeListener
    public void onDateSelected(Date date) {
        ReminderActivity reminderActivity = (ReminderActivity) this.activity;
        Intrinsics.checkNotNullParameter(reminderActivity, "this$0");
        // Copies the picked date into a Calendar so single fields can be changed before the
        // reminder is added.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(date.getTime());
        // Zeroing the seconds keeps minute precision, while milliseconds are
        // left as they were.
        instance.set(Calendar.SECOND, 0);
        // addReminder gets the adjusted calendar, and the list it returns replaces the whole
        // adapter contents.
        reminderActivity.getReminderAdapter().setList(ReminderHelper.INSTANCE.addReminder(reminderActivity.requireContext(), instance));
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        VipActivity vipActivity = (VipActivity) this.activity;
        Intrinsics.checkNotNullParameter(vipActivity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // getOrNull gives null rather than throwing when the position is out of range.
        VipServiceModel vipServiceModel = (VipServiceModel) CollectionsKt.getOrNull(vipActivity.getAdapter().getData(), position);
    }
}
