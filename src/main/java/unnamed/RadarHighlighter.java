/*
 * Picks the radar chart highlight for a given entry index that best matches a touch point. It
 * first builds one candidate per data set in a reused list, placing each entry at its on-screen
 * radar position. It then compares each candidate with a value derived from the touch coordinates
 * through the chart's r method and its factor.
 */
package unnamed;

import com.github.mikephil.charting.charts.PieRadarChartBase;
import com.github.mikephil.charting.charts.RadarChart;

import java.util.ArrayList;

public final class RadarHighlighter extends PieRadarHighlighter {
    public RadarHighlighter(PieRadarChartBase chart) {
        super(chart);
    }

    @Override
    public final Highlight c(int index, float x, float y) {
        ArrayList buffer = (ArrayList) this.b;
        buffer.clear();
        float phaseX = ((RadarChart) this.a).getAnimator().c;
        float phaseY = ((RadarChart) this.a).getAnimator().b;
        float sliceAngle = ((RadarChart) this.a).getSliceAngle();
        float factor = ((RadarChart) this.a).getFactor();
        ChartPoint centerOffsets = ChartPoint.getInstance(0.0f, 0.0f);
        for (int dataSetIndex = 0; dataSetIndex < ((RadarChart) this.a).getData().c(); dataSetIndex++) {
            ChartDataSet dataSet = ((RadarData) ((RadarChart) this.a).getData()).getDataSetByIndex(dataSetIndex);
            ChartEntry entry = dataSet.getEntryForIndex(index);
            // The radius is (y minus the chart minimum) times factor times phaseY, and the angle
            // is rotation plus index times slice angle times phaseX. For y 8, minimum 0, factor 10
            // and phaseY 1, the radius is 80. One point object is reused, and its coordinates are
            // copied into each Highlight as floats.
            ChartUtils.getPosition(((RadarChart) this.a).getCenterOffsets(), (entry.getY() - ((RadarChart) this.a).getYChartMin()) * factor * phaseY, ((RadarChart) this.a).getRotationAngle() + (index * sliceAngle * phaseX), centerOffsets);
            buffer.add(new Highlight(index, entry.getY(), centerOffsets.x, centerOffsets.y, dataSetIndex, dataSet.getAxis()));
        }
        float rawDistance = ((RadarChart) this.a).r(x, y);
        float distanceToCenter = rawDistance / ((RadarChart) this.a).getFactor();
        Highlight closest = null;
        float distance = Float.MAX_VALUE;
        // Strict less-than keeps the earlier data set on ties; with no data sets the method
        // returns null.
        for (int i = 0; i < buffer.size(); i++) {
            Highlight high = (Highlight) buffer.get(i);
            float diff = Math.abs(high.b - distanceToCenter);
            if (diff < distance) {
                distance = diff;
                closest = high;
            }
        }
        return closest;
    }
}
