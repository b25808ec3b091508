package unnamed;

import android.view.View;

import com.jallenia.calendar.ui.chart.fragment.ChartFragment;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

/** The 支出/收入 sheet of the chart page: dismisses it and shows the ranking of the kind picked. */
public final class ChartTypeSheetListener implements QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
    public final ChartFragment fragment;

    public ChartTypeSheetListener(ChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(QMUIBottomSheet sheet, View itemView, int position, String tag) {
        sheet.dismiss();
        // The row position goes straight to the view model as the selected index, so the sheet's
        // row order must match those indices.
        fragment.getMViewModel().setSelectedIndex(position);
    }
}
