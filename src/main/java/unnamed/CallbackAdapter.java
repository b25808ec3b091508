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

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void onClick(QMUIBottomSheet qMUIBottomSheet, View itemView, int i, String str) {
        ChartPieActivity activity = (ChartPieActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The sheet is dismissed before the selection is stored in the view model.
        qMUIBottomSheet.dismiss();
        activity.getMViewModel().setSelectedIndex(i);
    }
}
