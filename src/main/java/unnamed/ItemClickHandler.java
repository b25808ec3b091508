/*
 * Handles item clicks from two adapter libraries, and target and extra mean different things in
 * each overload. For a tab-cell list, it updates the pie-chart selection and redraws the tabs. For
 * a ledger list in a popup, it closes the popup, reads the clicked ledger record, stores it as the
 * current ledger through LedgerTheme and opens the ledger main screen. The casts are unchecked, so
 * an instance must only be registered with the adapter type that matches what it was built with.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.calendar.data.bean.MyBookRecordBean;
import com.jallenia.calendar.databinding.ItemLinePieChartProviderBinding;
import com.jallenia.calendar.theme.ledger.LedgerTheme;
import com.jallenia.calendar.ui.billdetail.view.HomeLedgerBean;
import com.jallenia.calendar.ui.common.adapter.TabCellAdapter;
import com.jallenia.calendar.ui.common.adapter.provider.LinePieChartProvider;
import com.jallenia.calendar.ui.ledger.activity.LedgerMainActivity;
import com.didichuxing.doraemonkit.widget.brvah.listener.OnItemClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ItemClickHandler implements OnItemClickListener, com.chad.library.adapter.base.listener.OnItemClickListener {
    /**
     * A TabCellAdapter for the first overload, a LedgerPopupWindow for the second.
     */
    public final Object target;
    /**
     * A pie-chart provider binding for the first overload, a FragmentActivity used as the launch
     * context for the second.
     */
    public final Object extra;

    public ItemClickHandler(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        TabCellAdapter tabCellAdapter = (TabCellAdapter) this.target;
        Intrinsics.checkNotNullParameter(tabCellAdapter, "$tabCellAdapter");
        ItemLinePieChartProviderBinding itemLinePieChartProviderBinding = (ItemLinePieChartProviderBinding) this.extra;
        Intrinsics.checkNotNullParameter(itemLinePieChartProviderBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        LinePieChartProvider.updateSelection(itemLinePieChartProviderBinding, position);
        // Storing the position and calling notifyDataSetChanged makes every tab cell rebind, so
        // the highlight moves to the clicked cell.
        tabCellAdapter.selectedPosition = position;
        tabCellAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(com.didichuxing.doraemonkit.widget.brvah.BaseQuickAdapter adapter, View view, int position) {
        PopupWindow popupWindow = (LedgerPopupWindow) this.target;
        Intrinsics.checkNotNullParameter(popupWindow, "this$0");
        Context context = (FragmentActivity) this.extra;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The popup closes first, so it is gone even when the clicked row holds no record.
        popupWindow.dismiss();
        // get throws for a position outside the data; a null row yields a null record, and nothing
        // further happens.
        HomeLedgerBean bean = (HomeLedgerBean) adapter.getData().get(position);
        MyBookRecordBean record = (MyBookRecordBean) (bean != null ? bean.getData() : null);
        if (record != null) {
            String monthStartDayText = record.getMonthStartDay();
            Integer parsedMonthStartDay;
            int monthStartDay;
            // Each numeric field falls back when missing or unparsable: month start day 1, ledger
            // id 5, theme id 0. For example, a month start day of "15" gives 15 and "x" gives 1.
            if (monthStartDayText != null && (parsedMonthStartDay = StringsKt.toIntOrNull(monthStartDayText)) != null) {
                monthStartDay = parsedMonthStartDay;
            } else {
                monthStartDay = 1;
            }
            String idText = record.getId();
            Integer parsedId;
            int ledgerId;
            if (idText != null && (parsedId = StringsKt.toIntOrNull(idText)) != null) {
                ledgerId = parsedId;
            } else {
                ledgerId = 5;
            }
            String themeIdText = record.getThemeId();
            Integer parsedThemeId;
            int themeId;
            if (themeIdText != null && (parsedThemeId = StringsKt.toIntOrNull(themeIdText)) != null) {
                themeId = parsedThemeId;
            } else {
                themeId = 0;
            }
            String name = record.getName();
            String ledgerName = name == null ? "" : name;
            LedgerTheme.setCurrentLedger(ledgerId, themeId, monthStartDay, ledgerName);
            context.startActivity(new Intent(context, LedgerMainActivity.class));
        }
    }
}
