package unnamed;

import android.view.View;

import com.jallenia.calendar.ui.family.fragment.LinePieChartFragment;
import com.jallenia.calendar.ui.family.viewmodel.LinePieChartViewModel;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

/** The money-type sheet of the line and pie chart: dismisses it and reloads the chart for the kind picked. */
public final class ChartSheetItemClickListener implements QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
    public final LinePieChartFragment fragment;

    public ChartSheetItemClickListener(LinePieChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(QMUIBottomSheet sheet, View itemView, int position, String tag) {
        sheet.dismiss();
        LinePieChartViewModel viewModel = fragment.getMViewModel();
        // The time type may not be set yet, in which case 0 is used. position is the money type
        // row that was picked.
        Integer timeType = viewModel.getTimeTypeLiveData().getValue();
        viewModel.loadData(position, timeType == null ? 0 : timeType);
    }
}
