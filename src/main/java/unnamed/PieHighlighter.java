package unnamed;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieRadarChartBase;

import java.util.ArrayList;

public final class PieHighlighter extends PieRadarHighlighter {
    public PieHighlighter(PieRadarChartBase chart) {
        super(chart);
    }

    @Override
    public final Highlight getHighlightForIndex(int index, float xVal, float yVal) {
        // index selects an entry in the set from k(); xVal and yVal pass through, and the data set
        // index is always 0.
        PieEntrySet dataSet = ((PieChart)this.chart).getData().k();
        ChartEntry entry = dataSet.getEntryForIndex(index);
        return new Highlight(index, entry.getY(), xVal, yVal, 0, dataSet.getAxisDependency());
    }

    /**
     * A highlighter is no step of a permission chain: there is nothing to reset or request.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final void handlePermissions(ArrayList permissions) {
    }
}
