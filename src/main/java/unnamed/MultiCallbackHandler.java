/*
 * Serves four callback interfaces with one class, casting target to whatever the called method
 * expects. A dialog confirmation forwards to a family settings screen, and date selection updates
 * either an amount editor view or a keyboard view depending on kind. Tab setup names tabs from a
 * list of VIP services, and item clicks set the selected index on a chart screen. Each cast is
 * unchecked, so an instance must only receive callbacks that match its target.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jallenia.base.manager.CommonManager;
import com.jallenia.ad.util.TimeUtil;
import com.jallenia.calendar.ui.billdetail.activity.FamilySettingActivity;
import com.jallenia.calendar.ui.chart.activity.ChartPieActivity;
import com.jallenia.calendar.ui.my.adapter.VipServiceModel;
import com.jallenia.calendar.view.CustomEditorAmountView;
import com.jallenia.calendar.view.KeyboardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MultiCallbackHandler implements
        TabLayoutMediator.TabConfigurationStrategy,
        OnItemClickListener,
        OnDateChangeListener,
        QMUIDialogAction.ActionListener {

    /**
     * Read only by onDateSelected: 2 picks the amount editor view, and any other value picks the
     * keyboard view.
     */
    public final int kind;
    public final Object target;

    public MultiCallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        // The dialog is dismissed before the view model confirms; the clicked action index is not
        // used.
        FamilySettingActivity activity = (FamilySettingActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        activity.getMViewModel().onConfirm();
    }

    @Override
    public final void onDateSelected(Date date) {
        switch (this.kind) {
            case 2: {
                CustomEditorAmountView amountView = (CustomEditorAmountView) target;
                Intrinsics.checkNotNullParameter(amountView, "this$0");
                Intrinsics.checkNotNull(date);
                // The chosen date is stored on the view before the label is updated.
                amountView.selectedDate = date;
                TimeUtil timeUtil = TimeUtil.INSTANCE;
                CommonManager commonManager = CommonManager.INSTANCE;
                // Both dates are formatted with the same day format and compared as strings, so
                // any time on the current day matches. A match shows the today tag and the text
                // 今天, which means today; any other date hides the tag and shows the formatted
                // date.
                if (Objects.equals(timeUtil.date2String(date, commonManager.getDATE_FORMAT_YYYY_MM_DD()), timeUtil.date2String(new Date(), commonManager.getDATE_FORMAT_YYYY_MM_DD()))) {
                    amountView.binding.todayTag.setVisibility(View.VISIBLE);
                    amountView.binding.dateText.setText("今天");
                    return;
                }
                amountView.binding.todayTag.setVisibility(View.GONE);
                amountView.binding.dateText.setText(timeUtil.date2String(date, commonManager.getDATE_FORMAT_YYYY_MM_DD()));
                return;
            }
            default: {
                // Same steps as the amount editor branch, applied to the keyboard view's own
                // fields and binding.
                KeyboardView keyboardView = (KeyboardView) target;
                Intrinsics.checkNotNullParameter(keyboardView, "this$0");
                Intrinsics.checkNotNull(date);
                keyboardView.selectedDate = date;
                TimeUtil timeUtil = TimeUtil.INSTANCE;
                CommonManager commonManager = CommonManager.INSTANCE;
                if (Objects.equals(timeUtil.date2String(date, commonManager.getDATE_FORMAT_YYYY_MM_DD()), timeUtil.date2String(new Date(), commonManager.getDATE_FORMAT_YYYY_MM_DD()))) {
                    keyboardView.binding.todayTag.setVisibility(View.VISIBLE);
                    keyboardView.binding.dateText.setText("今天");
                    return;
                }
                keyboardView.binding.todayTag.setVisibility(View.GONE);
                keyboardView.binding.dateText.setText(timeUtil.date2String(date, commonManager.getDATE_FORMAT_YYYY_MM_DD()));
                return;
            }
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        List<VipServiceModel> list = (List<VipServiceModel>) this.target;
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Each tab takes the name of the list element at its position, so the list needs an entry
        // for every tab or get throws.
        tab.setText(list.get(position).getName());
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ChartPieActivity activity = (ChartPieActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // The clicked position goes to the view model unchanged, with no bounds check here.
        activity.getMViewModel().setSelectedIndex(position);
    }
}
