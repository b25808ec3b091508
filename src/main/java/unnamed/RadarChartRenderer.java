/*
 * Draws a radar chart on a Canvas: the polygon of each visible data set, the web of spokes and
 * rings behind them, highlight circles and value labels. Data, highlight and value drawing all
 * place an entry the same way. Utils.getPosition is called around the chart's center offsets with
 * radius (y − yChartMin) × factor × phaseY and angle rotationAngle + index × sliceAngle × phaseX.
 * Because of this, animation phases grow the shape outward and sweep it round. The chart, paints
 * and paths are fields reused across calls. Pooled MPPointF points are taken with getInstance and
 * handed back with recycle when each pass ends.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarEntry;

import java.util.Iterator;

public final class RadarChartRenderer extends ChartRenderer {
    /**
     * Every draw method reads data, geometry and web settings from this chart, so it must be set
     * before drawing.
     */
    public RadarChart chart;

    /**
     * Rebuilt for each data set: it is reset at the start of each set, so earlier polygons never
     * accumulate in it.
     */
    public Path drawDataPath;

    /**
     * Scratch path for the filled highlight ring, reset before each use.
     */
    public Path highlightCirclePath;
    public Paint mHighlightCirclePaint;
    public Paint mWebPaint;

    public RadarChartRenderer(ChartAnimator chartAnimator, ViewPortHandler viewPortHandler) {
        super(chartAnimator, viewPortHandler);
    }

    @Override // unnamed.ChartRenderer
    public final void drawData(Canvas canvas) {
        RadarChart radarChart = this.chart;
        RadarData radarData = (RadarData) radarChart.getData();
        // Entry count of the largest data set. It is used only to decide whether a polygon is
        // routed through the center before closing.
        int entryCount = ((IRadarDataSet) radarData.getMaxEntryCountSet()).getEntryCount();
        Iterator it = radarData.dataSets.iterator();
        while (it.hasNext()) {
            IRadarDataSet dataSet = (IRadarDataSet) it.next();
            if (dataSet.isVisible()) {
                ChartAnimator chartAnimator = this.animator;
                float phaseX = chartAnimator.phaseX;
                float sliceAngle = radarChart.getSliceAngle();
                float factor = radarChart.getFactor();
                MPPointF centerOffsets = radarChart.getCenterOffsets();
                // One pooled point is overwritten for every vertex instead of allocating per
                // entry.
                MPPointF point = MPPointF.getInstance(0.0f, 0.0f);
                Path path = this.drawDataPath;
                path.reset();
                boolean hasMoved = false;
                for (int i = 0; i < dataSet.getEntryCount(); i++) {
                    this.renderPaint.setColor(dataSet.getColor(i));
                    // Example: y 8, yChartMin 2, factor 10 and phaseY 1 give radius 60. For i = 2
                    // with sliceAngle 72, phaseX 1 and rotation 270, the angle is 414.
                    Utils.getPosition(centerOffsets, (((RadarEntry) dataSet.getEntryForIndex(i)).y - radarChart.getYChartMin()) * factor * chartAnimator.phaseY, radarChart.getRotationAngle() + (i * sliceAngle * phaseX), point);
                    // NaN positions are left out. The first real vertex starts the path with
                    // moveTo and later ones connect with lineTo, so a leading NaN entry adds no
                    // stray line.
                    if (!Float.isNaN(point.x)) {
                        if (hasMoved) {
                            path.lineTo(point.x, point.y);
                        } else {
                            path.moveTo(point.x, point.y);
                            hasMoved = true;
                        }
                    }
                }
                // A set holding more entries than entryCount gets an extra segment to the center
                // before the shape is closed.
                if (dataSet.getEntryCount() > entryCount) {
                    path.lineTo(centerOffsets.x, centerOffsets.y);
                }
                // close joins the last vertex back to the first, completing the polygon.
                path.close();
                if (dataSet.isDrawFilledEnabled()) {
                    ChartRenderer.drawFilledPath(canvas, path, dataSet.getFillColor(), dataSet.getFillAlpha());
                }
                this.renderPaint.setStrokeWidth(dataSet.getLineWidth());
                this.renderPaint.setStyle(Paint.Style.STROKE);
                // The outline is drawn when fill is off or translucent. For example, fill alpha
                // 200 draws fill and outline, while 255 draws the fill only.
                if (!dataSet.isDrawFilledEnabled() || dataSet.getFillAlpha() < 255) {
                    canvas.drawPath(path, this.renderPaint);
                }
                // Center offsets are fetched per data set here, so both points are recycled at the
                // end of each set.
                MPPointF.recycle(centerOffsets);
                MPPointF.recycle(point);
            }
        }
    }

    @Override // unnamed.ChartRenderer
    public final void drawExtras(Canvas canvas) {
        RadarChart radarChart = this.chart;
        float sliceAngle = radarChart.getSliceAngle();
        float factor = radarChart.getFactor();
        float rotationAngle = radarChart.getRotationAngle();
        MPPointF centerOffsets = radarChart.getCenterOffsets();
        Paint paint = this.mWebPaint;
        paint.setStrokeWidth(radarChart.getWebLineWidth());
        paint.setColor(radarChart.getWebColor());
        paint.setAlpha(radarChart.getWebAlpha());
        // Stride between drawn spokes: a skip count of 0 draws every axis, while 2 draws axes 0,
        // 3, 6 and so on.
        int skipWebLineCount = radarChart.getSkipWebLineCount() + 1;
        int maxEntryCount = ((RadarData) radarChart.getData()).getMaxEntryCountSet().getEntryCount();
        MPPointF point = MPPointF.getInstance(0.0f, 0.0f);
        for (int i = 0; i < maxEntryCount; i += skipWebLineCount) {
            // Spokes always reach the full y range, independent of any data value or animation
            // phase.
            Utils.getPosition(centerOffsets, radarChart.getYRange() * factor, (i * sliceAngle) + rotationAngle, point);
            canvas.drawLine(centerOffsets.x, centerOffsets.y, point.x, point.y, paint);
        }
        MPPointF.recycle(point);
        // The inner rings switch to the inner width and color but reuse the same web alpha.
        paint.setStrokeWidth(radarChart.getWebLineWidthInner());
        paint.setColor(radarChart.getWebColorInner());
        paint.setAlpha(radarChart.getWebAlpha());
        // One ring is drawn for each y-axis label value.
        int yEntryCount = radarChart.getYAxis().mEntryCount;
        MPPointF startPoint = MPPointF.getInstance(0.0f, 0.0f);
        MPPointF endPoint = MPPointF.getInstance(0.0f, 0.0f);
        for (int j = 0; j < yEntryCount; j++) {
            int k = 0;
            // Each pass draws a straight chord from axis k to axis k + 1 at the ring's radius. The
            // final chord ends one slice past the last axis.
            while (k < ((RadarData) radarChart.getData()).getMaxEntryCount()) {
                // Example: axis entry 50, yChartMin 0 and factor 2 put the ring at radius 100
                // pixels from the center.
                float radius = (radarChart.getYAxis().mEntries[j] - radarChart.getYChartMin()) * factor;
                Utils.getPosition(centerOffsets, radius, (k * sliceAngle) + rotationAngle, startPoint);
                k++;
                Utils.getPosition(centerOffsets, radius, (k * sliceAngle) + rotationAngle, endPoint);
                canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, paint);
            }
        }
        MPPointF.recycle(startPoint);
        MPPointF.recycle(endPoint);
    }

    @Override // unnamed.ChartRenderer
    public final void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        RadarChart radarChart = this.chart;
        float sliceAngle = radarChart.getSliceAngle();
        float factor = radarChart.getFactor();
        MPPointF centerOffsets = radarChart.getCenterOffsets();
        MPPointF point = MPPointF.getInstance(0.0f, 0.0f);
        RadarData radarData = (RadarData) radarChart.getData();
        for (Highlight highlight : highlights) {
            // Highlights whose data set index finds no set, or whose set has highlighting turned
            // off, draw nothing.
            IRadarDataSet dataSet = (IRadarDataSet) radarData.getDataSetByIndex(highlight.dataSetIndex);
            if (dataSet != null && dataSet.isHighlightEnabled()) {
                float highlightX = highlight.x;
                // The highlight's x is truncated to an entry index, so 3.7 selects entry 3.
                RadarEntry radarEntry = (RadarEntry) dataSet.getEntryForIndex((int) highlightX);
                // Entries that fail the base class's isEntryInPhase check get no highlight.
                if (isEntryInPhase(radarEntry, dataSet)) {
                    float yChartMin = (radarEntry.y - radarChart.getYChartMin()) * factor;
                    ChartAnimator chartAnimator = this.animator;
                    float radius = yChartMin * chartAnimator.phaseY;
                    float angle = highlightX * sliceAngle * chartAnimator.phaseX;
                    Utils.getPosition(centerOffsets, radius, radarChart.getRotationAngle() + angle, point);
                    float drawX = point.x;
                    float drawY = point.y;
                    // The pixel position is written back onto the Highlight object, so the
                    // caller's array holds on-screen coordinates after this call.
                    highlight.drawX = drawX;
                    highlight.drawY = drawY;
                    drawHighlightValue(canvas, drawX, drawY, dataSet);
                    // The circle is drawn only when enabled and both coordinates are real numbers.
                    if (dataSet.isDrawHighlightCircleEnabled() && !Float.isNaN(point.x) && !Float.isNaN(point.y)) {
                        int highlightCircleStrokeColor = dataSet.getHighlightCircleStrokeColor();
                        // A stroke color equal to the value 1122867 falls back to the data set's
                        // first color.
                        if (highlightCircleStrokeColor == 1122867) {
                            highlightCircleStrokeColor = dataSet.getColor(0);
                        }
                        // An alpha below 255 replaces the color's top byte: 0xFF336699 with alpha
                        // 0x80 becomes 0x80336699.
                        if (dataSet.getHighlightCircleStrokeAlpha() < 255) {
                            int highlightCircleStrokeAlpha = dataSet.getHighlightCircleStrokeAlpha();
                            int colorNone = ColorTemplate.COLOR_NONE;
                            highlightCircleStrokeColor = (highlightCircleStrokeColor & 0xffffff) | ((highlightCircleStrokeAlpha & 0xff) << 24);
                        }
                        float highlightCircleInnerRadius = dataSet.getHighlightCircleInnerRadius();
                        float highlightCircleOuterRadius = dataSet.getHighlightCircleOuterRadius();
                        int highlightCircleFillColor = dataSet.getHighlightCircleFillColor();
                        float highlightCircleStrokeWidth = dataSet.getHighlightCircleStrokeWidth();
                        // Saving and restoring keeps the canvas state after the circle the same as
                        // before it.
                        canvas.save();
                        // The configured radii and stroke width are in dp and are converted to
                        // pixels before drawing.
                        float outerRadius = Utils.convertDpToPixel(highlightCircleOuterRadius);
                        float innerRadius = Utils.convertDpToPixel(highlightCircleInnerRadius);
                        // The fill is skipped when the fill color equals the same 1122867 value.
                        if (highlightCircleFillColor != 1122867) {
                            Path path = this.highlightCirclePath;
                            path.reset();
                            path.addCircle(point.x, point.y, outerRadius, Path.Direction.CW);
                            if (innerRadius > 0.0f) {
                                // The inner circle winds the opposite way, so under the default
                                // winding fill rule it cuts a hole and the fill becomes a ring.
                                path.addCircle(point.x, point.y, innerRadius, Path.Direction.CCW);
                            }
                            this.mHighlightCirclePaint.setColor(highlightCircleFillColor);
                            this.mHighlightCirclePaint.setStyle(Paint.Style.FILL);
                            canvas.drawPath(path, this.mHighlightCirclePaint);
                        }
                        // The stroke traces only the outer radius.
                        if (highlightCircleStrokeColor != 1122867) {
                            this.mHighlightCirclePaint.setColor(highlightCircleStrokeColor);
                            this.mHighlightCirclePaint.setStyle(Paint.Style.STROKE);
                            this.mHighlightCirclePaint.setStrokeWidth(Utils.convertDpToPixel(highlightCircleStrokeWidth));
                            canvas.drawCircle(point.x, point.y, outerRadius, this.mHighlightCirclePaint);
                        }
                        canvas.restore();
                    }
                }
            }
        }
        // Both pooled points are returned once, after all highlights share them.
        MPPointF.recycle(centerOffsets);
        MPPointF.recycle(point);
    }

    @Override // unnamed.ChartRenderer
    public final void drawValues(Canvas canvas) {
        ChartAnimator chartAnimator = this.animator;
        float phaseX = chartAnimator.phaseX;
        float phaseY = chartAnimator.phaseY;
        RadarChart radarChart = this.chart;
        float sliceAngle = radarChart.getSliceAngle();
        float factor = radarChart.getFactor();
        MPPointF centerOffsets = radarChart.getCenterOffsets();
        MPPointF point = MPPointF.getInstance(0.0f, 0.0f);
        MPPointF iconPoint = MPPointF.getInstance(0.0f, 0.0f);
        // Labels sit 5 dp above their vertex so the text does not cover the point.
        float valueOffset = Utils.convertDpToPixel(5.0f);
        for (int i = 0; i < radarChart.getData().getDataSetCount(); i++) {
            IRadarDataSet dataSet = radarChart.getData().getDataSetByIndex(i);
            if (ChartRendererBase.hasVisibleData(dataSet)) {
                prepareDataSet(dataSet);
                ValueFormatter valueFormatter = dataSet.getValueFormatter();
                // The set's icon offset is copied into a pooled point and converted from dp to
                // pixels. It is recycled once the set's entries are done.
                MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);
                for (int j = 0; j < dataSet.getEntryCount(); j++) {
                    RadarEntry radarEntry = (RadarEntry) dataSet.getEntryForIndex(j);
                    // This uses the same radius formula as drawData, so each label follows its
                    // polygon vertex during animation.
                    float radius = (radarEntry.y - radarChart.getYChartMin()) * factor * phaseY;
                    float angle = j * sliceAngle * phaseX;
                    Utils.getPosition(centerOffsets, radius, radarChart.getRotationAngle() + angle, point);
                    if (dataSet.isDrawValuesEnabled()) {
                        valueFormatter.getClass();
                        // The formatter receives the raw y value, not the scaled radius.
                        String formattedValue = valueFormatter.getFormattedValue(radarEntry.y);
                        float textX = point.x;
                        float textY = point.y - valueOffset;
                        // Text color is looked up per entry index, so one set can color its labels
                        // differently.
                        int valueTextColor = dataSet.getValueTextColor(j);
                        Paint paint = this.valuePaint;
                        paint.setColor(valueTextColor);
                        canvas.drawText(formattedValue, textX, textY, paint);
                    }
                    Drawable icon = radarEntry.icon;
                    if (icon != null && dataSet.isDrawIconsEnabled()) {
                        Utils.getPosition(centerOffsets, (radarEntry.y * factor * phaseY) + iconsOffset.y, radarChart.getRotationAngle() + angle, iconPoint);
                        float iconY = iconPoint.y += iconsOffset.x;
                        Utils.drawImage(canvas, icon, (int) iconPoint.x, (int) iconY, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    }
                }
                MPPointF.recycle(iconsOffset);
            }
        }
        MPPointF.recycle(centerOffsets);
        MPPointF.recycle(point);
        MPPointF.recycle(iconPoint);
    }

    @Override // unnamed.ChartRenderer
    public final void initBuffers() {
    }
}
