/*
 * Base for chart axis renderers that holds the axis settings, a transformer and the paints, and
 * computes label positions. computeAxisRange may replace the given min and max with the values
 * visible in the content rectangle, then calls computeAxisIntervals. That method turns the range
 * into a rounded interval, fills axis.entries with evenly spaced values and sets the decimal
 * count. With centered labels it also fills centeredEntries. Results are written into the shared
 * AxisSettings, and its arrays are reused when they are large enough.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

public abstract class AxisRendererBase extends BaseKeyframeAnimatable {
    public final AxisSettings axis;
    public Paint axisLinePaint;
    public Paint gridPaint;
    public Paint labelPaint;
    public Paint fillPaint;
    public final ChartTransformer transformer;

    public AxisRendererBase(ViewPortHandler viewPortHandler, ChartTransformer transformer, AxisSettings axis) {
        super(viewPortHandler, 1);
        this.transformer = transformer;
        this.axis = axis;
        // Paints are created only when a view port handler is given; with null, all four paint
        // fields stay null.
        if(viewPortHandler != null) {
            // Paint(1) sets ANTI_ALIAS_FLAG, whose value is 1.
            this.fillPaint = new Paint(1);
            Paint grid = new Paint();
            this.gridPaint = grid;
            // As ARGB ints, -7829368 is 0xFF888888, an opaque grey, and -16777216 below is opaque
            // black.
            grid.setColor(-7829368);
            this.gridPaint.setStrokeWidth(1.0f);
            Paint.Style style = Paint.Style.STROKE;
            this.gridPaint.setStyle(style);
            // An alpha of 90 out of 255 makes the grid lines partly transparent.
            this.gridPaint.setAlpha(90);
            this.axisLinePaint = new Paint();
            this.axisLinePaint.setColor(-16777216);
            this.axisLinePaint.setStrokeWidth(1.0f);
            this.axisLinePaint.setStyle(style);
            Paint label = new Paint(1);
            this.labelPaint = label;
            label.setStyle(style);
        }
    }

    public void computeAxisRange(float min, float max) {
        ViewPortHandler viewPortHandler = (ViewPortHandler)this.handler;
        // The visible range is used only when the content area is wider than 10 px and the chart
        // is not fully zoomed out; otherwise the caller's min and max are kept.
        boolean canTransform = viewPortHandler != null && viewPortHandler.contentRect.width() > 10.0f && !viewPortHandler.isFullyZoomedOut();
        if(canTransform) {
            RectF contentRect = viewPortHandler.contentRect;
            float left = contentRect.left;
            float top = contentRect.top;
            // The top-left corner gives the largest visible y and the bottom-left corner the
            // smallest, because screen y grows downward.
            DataPoint p1 = this.transformer.pixelToValue(left, top);
            float bottomLeft = viewPortHandler.contentRect.left;
            float bottom = viewPortHandler.contentRect.bottom;
            DataPoint p2 = this.transformer.pixelToValue(bottomLeft, bottom);
            min = (float)p2.y;
            max = (float)p1.y;
            // Both points are handed to DataPoint.recycle only after their y values are copied,
            // and are not used again.
            DataPoint.recycle(p1);
            DataPoint.recycle(p2);
        }

        this.computeAxisIntervals(min, max);
    }

    public void computeAxisIntervals(float min, float max) {
        AxisSettings axisSettings = this.axis;
        int labelCount = axisSettings.labelCount;
        double range = Math.abs(((double)(max - min)));
        // No labels, a zero-width range or an infinite range clears both arrays and sets
        // entryCount to 0.
        if(labelCount == 0 || range <= 0.0 || (Double.isInfinite(range))) {
            axisSettings.entries = new float[0];
            axisSettings.centeredEntries = new float[0];
            axisSettings.entryCount = 0;
            return;
        }

        double rawInterval = MathUtils.roundToNextSignificant(range / ((double)labelCount));
        // With granularity enabled, rawInterval is raised to at least the granularity before
        // rounding, e.g. raw 0.2 with granularity 1 becomes 1.
        if(axisSettings.granularityEnabled) {
            float granularity = axisSettings.granularity;
            if((rawInterval < ((double)granularity))) {
                rawInterval = (double)granularity;
            }
        }

        double magnitude = MathUtils.roundToNextSignificant(Math.pow(10.0, ((double)(((int)Math.log10(rawInterval))))));
        double interval;
        // With magnitude 10, which comes from rawInterval 70 because (int)log10(70) is 1, 70/10
        // truncates to 7, which is above 5, so the interval becomes floor(100) = 100; rawInterval
        // 40 gives 4 and is kept.
        if(((int)(rawInterval / magnitude)) > 5) {
            interval = Math.floor(magnitude * 10.0);
        }
        else {
            interval = rawInterval;
        }

        // Centered labels start the count at 1, giving one entry more than the multiples between
        // first and last.
        int count = axisSettings.isCenterAxisLabelsEnabled() ? 1 : 0;
        axisSettings.getClass();
        // first is the smallest multiple of interval at or above min: min 3 with interval 5 gives
        // ceil(0.6)*5 = 5, or 0 with centered labels.
        double first = (interval == 0.0 ? 0.0 : Math.ceil(((double)min) / interval) * interval);
        if(axisSettings.isCenterAxisLabelsEnabled()) {
            first -= interval;
        }

        // last is the largest multiple at or below max, e.g. max 97 with interval 20 gives
        // floor(4.85)*20 = 80, then passed through MathUtils.nextUp to form the inclusive loop
        // bound.
        double last = (interval == 0.0 ? 0.0 : MathUtils.nextUp(Math.floor(((double)max) / interval) * interval));

        // An interval of 0 would never advance the loop, so the count keeps its start value.
        if(interval != 0.0) {
            // Counts the multiples from first to last inclusive: first 0, last 80 and interval 20
            // add 5.
            for(double value = first; value <= last; value += interval) {
                ++count;
            }
        }

        axisSettings.entryCount = count;
        // entries is reallocated only when too small, so it may be longer than entryCount; readers
        // must use entryCount, not entries.length.
        if(axisSettings.entries.length < count) {
            axisSettings.entries = new float[count];
        }

        for(int i = 0; i < count; ++i) {
            // turns -0.0 into 0.0
            if(first == 0.0) {
                first = 0.0;
            }

            // Entries step by interval from first; with centered labels the extra count adds one
            // step past last.
            axisSettings.entries[i] = (float)first;
            first += interval;
        }

        // decimals is the number of digits needed to show the interval: 0.25 gives ceil(0.60) = 1
        // and 0.05 gives ceil(1.30) = 2.
        if(interval < 1.0) {
            axisSettings.decimals = ((int)Math.ceil(-Math.log10(interval)));
        }
        else {
            axisSettings.decimals = 0;
        }

        if(axisSettings.isCenterAxisLabelsEnabled()) {
            if(axisSettings.centeredEntries.length < count) {
                axisSettings.centeredEntries = new float[count];
            }

            // Each centered entry sits half an interval past its entry: with interval 20, entries
            // 0 and 20 become 10 and 30.
            float offset = ((float)interval) / 2f;
            for(int i = 0; i < count; ++i) {
                axisSettings.centeredEntries[i] = axisSettings.entries[i] + offset;
            }
        }
    }
}
