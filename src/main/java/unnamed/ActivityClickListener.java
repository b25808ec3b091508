/*
 * Routes clicks from list items and from a dialog action to one of three activities, picked by the
 * mode given at construction. With mode 0 the held activity is treated as a LeaderboardActivity,
 * and a tapped record opens SingleBillDetailActivity. With any other mode it is treated as a
 * MonthPayOrIncomeDetailActivity, whose tab selection is updated and whose records are reloaded.
 * The dialog action ignores mode and treats the activity as a LogoutActivity. The activity passed
 * in must match the path that runs, otherwise the cast throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.calendar.config.BooksType;
import com.jallenia.calendar.data.bean.WeekStaticRecordsBean;
import com.jallenia.calendar.ui.billdetail.activity.MonthPayOrIncomeDetailActivity;
import com.jallenia.calendar.ui.billdetail.activity.SingleBillDetailActivity;
import com.jallenia.calendar.ui.chart.activity.LeaderboardActivity;
import com.jallenia.calendar.ui.common.adapter.ProgressCellModel;
import com.jallenia.calendar.ui.common.adapter.TabCellAdapter;
import com.jallenia.calendar.ui.my.activity.LogoutActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActivityClickListener implements OnItemClickListener, QMUIDialogAction.ActionListener {
    /**
     * Selects the item-click path: 0 for the leaderboard branch, every other value for the month
     * detail branch. It has no effect on onClick.
     */
    public final int mode;
    public final AdBaseActivity activity;

    public ActivityClickListener(AdBaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener
    public void onClick(QMUIDialog dialog, int index) {
        LogoutActivity logoutActivity = (LogoutActivity) this.activity;
        Intrinsics.checkNotNullParameter(logoutActivity, "this$0");
        // The dialog is dismissed before logout is requested. The action index is not read, so any
        // button wired to this listener logs out.
        dialog.dismiss();
        logoutActivity.getMViewModel().logout();
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AdBaseActivity baseActivity = this.activity;
        switch (this.mode) {
            case 0:
                LeaderboardActivity leaderboardActivity = (LeaderboardActivity) baseActivity;
                Intrinsics.checkNotNullParameter(leaderboardActivity, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // getOrNull returns null for a position outside the adapter's data, so a click on
                // a stale or out-of-range position does nothing instead of throwing.
                ProgressCellModel progressCellModel = (ProgressCellModel) CollectionsKt.getOrNull(leaderboardActivity.getRecordAdapter().getData(), position);
                if (progressCellModel != null) {
                    Object data = progressCellModel.getData();
                    // Cells whose data is not a WeekStaticRecordsBean are ignored.
                    WeekStaticRecordsBean weekStaticRecordsBean = data instanceof WeekStaticRecordsBean ? (WeekStaticRecordsBean) data : null;
                    if (weekStaticRecordsBean != null) {
                        Intent intent = new Intent(leaderboardActivity.requireContext(), SingleBillDetailActivity.class);
                        String id = weekStaticRecordsBean.getId();
                        // A missing or non-numeric id falls back to 0: "42" becomes 42, while null
                        // or "12a" stays 0.
                        int recordId = 0;
                        if (id != null) {
                            Integer parsedId = StringsKt.toIntOrNull(id);
                            if (parsedId != null) {
                                recordId = parsedId.intValue();
                            }
                        }
                        intent.putExtra("id", recordId);
                        String categoryName = weekStaticRecordsBean.getCategoryName();
                        // A null category name is sent as an empty title.
                        if (categoryName == null) {
                            categoryName = "";
                        }
                        intent.putExtra("title", categoryName);
                        // Only family books get the extra EditType and CustomerId entries; a null
                        // customer id is sent as an empty string.
                        if (BooksType.FAMILY == leaderboardActivity.booksType) {
                            intent.putExtra("EditType", 1);
                            String customerId = weekStaticRecordsBean.getCustomerId();
                            intent.putExtra("CustomerId", customerId != null ? customerId : "");
                        }
                        leaderboardActivity.startActivity(intent);
                        return;
                    }
                    return;
                }
                return;
            default:
                MonthPayOrIncomeDetailActivity detailActivity = (MonthPayOrIncomeDetailActivity) baseActivity;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // The new position is stored on the adapter and the whole list is redrawn so the
                // highlight moves. Both steps are skipped when tabAdapter is null, but the view
                // model is still updated.
                TabCellAdapter tabCellAdapter = detailActivity.tabAdapter;
                if (tabCellAdapter != null) {
                    tabCellAdapter.selectedPosition = position;
                }
                if (tabCellAdapter != null) {
                    tabCellAdapter.notifyDataSetChanged();
                }
                // The index is stored on the view model before loadRecords starts, which reloads
                // with the activity's current month, type and books filters.
                detailActivity.getMViewModel().selectedIndex = position;
                detailActivity.getMViewModel().loadRecords(detailActivity.queryMonth, detailActivity.queryType, detailActivity.queryBooks);
                return;
        }
    }
}
