/*
 * Handles taps on a QMUI bottom list sheet by closing the sheet and then passing the tapped item's
 * position to the chart screen's view model as its selected index.
 */
package unnamed;

import android.view.View;

import com.jallenia.calendar.ui.chart.activity.ChartPieActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import kotlin.jvm.internal.Intrinsics;

/**
 * The item listener of ChartPieActivity's bottom sheet; target is the activity.
 */
public final class CallbackAdapter implements QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onClick(QMUIBottomSheet sheet, View itemView, int position, String tag) {
        ChartPieActivity activity = (ChartPieActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        sheet.dismiss();
        // position is the tapped row's index in the sheet list, used directly as the selected
        // index.
        activity.getMViewModel().setSelectedIndex(position);
    }
}
