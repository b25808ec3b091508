/*
 * Draws a bubble chart on a Canvas: drawBackground fills one circle per visible entry,
 * drawHighlights strokes a darker ring around each highlighted entry, and drawExtras writes each
 * bubble's size as text and optionally draws its icon. Each pass maps chart values to pixels
 * through the transformer for the set's axis and multiplies y by the animator's y phase. A
 * bubble's diameter is its size factor times the pixel width of one x unit, capped by the
 * content-area height. drawBackground and drawHighlights reuse the valuePoints and pixelPoints
 * buffers and the inherited xBounds, overwriting them on every use. drawData and initBuffers do
 * nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public final class BubbleChartRenderer extends ChartRendererBase {

    /**
     * Source of the bubble data and of the per-axis transformers; every draw pass reads it first.
     */
    public final BubbleDataProvider chart2;

    /**
     * buffer for measuring the pixel width of one x unit
     */
    public final float[] valuePoints = new float[4];

    /**
     * buffer for holding a single directional position
     */
    public final float[] pixelPoints = new float[2];

    /**
     * buffer used for deriving the shadow color
     */
    public final float[] hsvBuffer = new float[3];

    /**
     * Bubbles are filled and highlight rings are stroked; the 1.5dp stroke width set here holds
     * only until drawHighlights replaces it with a set's border width.
     */
    public BubbleChartRenderer(BubbleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart2 = chart;
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(Utils.convertDpToPixel(1.5f));
    }

    /**
     * Nothing to prepare, because positions are computed into the shared arrays during each draw.
     */
    @Override
    public final void initBuffers() {
    }

    @Override
    public final void drawBackground(Canvas c) {
        BubbleDataProvider dataProvider = chart2;
        for (IBubbleDataSet set : dataProvider.getBubbleData()
                .dataSets) {
            // Hidden sets and sets without entries are skipped before any transform work.
            if (!set.isVisible() || set.getEntryCount() < 1) continue;
            ChartTransformer trans = dataProvider.getTransformer(set.getAxis());
            float phaseY = animator.phaseY;
            XBounds xBounds = this.xBounds;
            // xBounds is narrowed to the entry indices visible for this set, and the inner loop
            // walks from min through min + range inclusive.
            xBounds.update(dataProvider, set);
            float[] valuePoints = this.valuePoints;
            // Only indices 0 and 2 are set, so x values 0 and 1 are mapped; their pixel distance
            // is the width of one x unit, e.g. 40 px and 160 px give a referenceSize of 120.
            valuePoints[0] = 0;
            valuePoints[2] = 1;
            trans.valuesToPixels(valuePoints);
            boolean normalizeSize = set.isNormalized();
            float referenceSize = Math.abs(valuePoints[2] - valuePoints[0]);
            final float[] pixelPoints = this.pixelPoints;
            float maxBubbleWidth = referenceSize;
            RectF contentRect = ((ViewPortHandler) viewPortHandler).contentRect;
            float maxBubbleHeight = Math.abs(contentRect.bottom - contentRect.top);

            // Diameter for a size factor of 1: a unit width of 120 and a content height of 300
            // give 120.
            float referenceSize1 = Math.min(maxBubbleHeight, maxBubbleWidth);
            for (int k = xBounds.min; k <= xBounds.range + xBounds.min; k++) {
                BubbleEntry entry = set.getEntryForIndex(k);
                pixelPoints[0] = entry.x;
                // At y phase 0.5, an entry with y = 10 is placed at 5 before mapping.
                pixelPoints[1] = entry.y * phaseY;
                trans.valuesToPixels(pixelPoints);
                float maxSize = set.getMaxSize();
                float sizeFactor;
                // Normalized sizes take sqrt(size / maxSize), so bubble area grows with size: size
                // 25, max 100 gives 0.5, and with a reference of 120 the radius is 30. A maxSize
                // of 0 falls back to 1 to avoid dividing by zero.
                if (normalizeSize) {
                    sizeFactor = maxSize == 0.0f ? 1.0f : (float) Math.sqrt(entry.getSize() / maxSize);
                } else {
                    sizeFactor = entry.getSize();
                }
                float shapeHalf = sizeFactor * referenceSize1 / 2f;

                // An entry whose top, bottom or right edge fails its check is skipped, but a
                // failing left-edge check ends the loop, so the set's later entries are not drawn.
                if (!((ViewPortHandler) viewPortHandler).isInBoundsTop(pixelPoints[1] + shapeHalf)) continue;

                if (!((ViewPortHandler) viewPortHandler).isInBoundsBottom(pixelPoints[1] - shapeHalf)) continue;

                if (!((ViewPortHandler) viewPortHandler).isInBoundsRight(pixelPoints[0] + shapeHalf)) continue;

                if (!((ViewPortHandler) viewPortHandler).isInBoundsLeft(pixelPoints[0] - shapeHalf))
                    break;

                // The colour is chosen by the entry's x truncated to an int, not by the loop
                // index.
                int color = set.getColor((int) entry.x);

                fillPaint.setColor(color);
                c.drawCircle(pixelPoints[0], pixelPoints[1], shapeHalf, fillPaint);
            }
        }
    }

    /**
     * Empty because the bubble fills are drawn in drawBackground.
     */
    @Override
    public final void drawData(Canvas c) {
        // nothing to do here
    }

    /**
     * Each highlight's entry is located, then positioned and sized exactly as in drawBackground.
     */
    @Override
    public final void drawHighlights(Canvas c, Highlight[] indices) {
        BubbleDataProvider dataProvider = chart2;
        BubbleData bubbleData = dataProvider.getBubbleData();
        float phaseY = animator.phaseY;
        for (Highlight high : indices) {
            IBubbleDataSet set = (IBubbleDataSet) bubbleData.getDataSetByIndex(high.dataSetIndex);
            // A data-set index with no set, or a set with highlighting disabled, skips that
            // highlight.
            if (set == null || !set.isHighlightEnabled()) continue;
            BubbleEntry entry = set.getEntryForXValue(high.x, high.y);
            // The entry found must have exactly the highlighted y; otherwise no ring is drawn for
            // it.
            if (entry.y != high.y) continue;
            if (!isEntryInPhase(entry, set)) continue;
            ChartTransformer trans = dataProvider.getTransformer(set.getAxis());

            float[] valuePoints = this.valuePoints;
            valuePoints[0] = 0;
            valuePoints[2] = 1;
            trans.valuesToPixels(valuePoints);
            boolean normalizeSize = set.isNormalized();

            float referenceSize = Math.abs(valuePoints[2] - valuePoints[0]);
            final float[] pixelPoints = this.pixelPoints;
            float maxBubbleWidth = referenceSize;
            RectF contentRect = ((ViewPortHandler) viewPortHandler).contentRect;
            float maxBubbleHeight = Math.abs(contentRect.bottom - contentRect.top);

            float referenceSize1 = Math.min(maxBubbleHeight, maxBubbleWidth);
            pixelPoints[0] = entry.x;
            pixelPoints[1] = entry.y * phaseY;
            trans.valuesToPixels(pixelPoints);

            // The pixel centre is stored on the highlight before the bounds checks, so it is
            // updated even when no ring is drawn.
            high.drawX = pixelPoints[0];
            high.drawY = pixelPoints[1];

            float maxSize = set.getMaxSize();
            float sizeFactor;
            if (normalizeSize) {
                sizeFactor = maxSize == 0.0f ? 1.0f : (float) Math.sqrt(entry.getSize() / maxSize);
            } else {
                sizeFactor = entry.getSize();
            }
            float shapeHalf = referenceSize1 * sizeFactor / 2f;

            if (!((ViewPortHandler) viewPortHandler).isInBoundsTop(pixelPoints[1] + shapeHalf)) continue;

            if (!((ViewPortHandler) viewPortHandler).isInBoundsBottom(pixelPoints[1] - shapeHalf)) continue;

            if (!((ViewPortHandler) viewPortHandler).isInBoundsRight(pixelPoints[0] + shapeHalf)) continue;

            // A failing left-edge check returns from the method, so the highlights after it in the
            // array get no ring.
            if (!((ViewPortHandler) viewPortHandler).isInBoundsLeft(pixelPoints[0] - shapeHalf))
                return;

            int originalColor = set.getColor((int) entry.x);

            /*
             * Halving the HSV value gives a darker shade of the original color,
             * used as the shadow color of the highlight ring.
             */
            Color.RGBToHSV(Color.red(originalColor), Color.green(originalColor), Color.blue(originalColor), hsvBuffer);
            hsvBuffer[2] *= 0.5f;
            // The original alpha is kept and only the value changes, e.g. 0.8 becomes 0.4 with the
            // same hue and saturation.
            int shadowColor = Color.HSVToColor(Color.alpha(originalColor), hsvBuffer);
            strokePaint.setColor(shadowColor);
            // This overwrites the constructor's 1.5dp width, and the last set's border width
            // remains afterwards.
            strokePaint.setStrokeWidth(set.getBorderWidth());
            c.drawCircle(pixelPoints[0], pixelPoints[1], shapeHalf, strokePaint);
        }
    }

    /**
     * For each visible set, the bubble size is written as text at the bubble centre, with its
     * alpha following the animation phase, and the entry's icon is drawn when enabled.
     */
    @Override
    public final void drawExtras(Canvas c) {
        BubbleDataProvider dataProvider = chart2;
        BubbleData bubbleData = dataProvider.getBubbleData();
        // Nothing is drawn without data or when isWithinVisibleRange rejects the provider.
        if (bubbleData == null) return;
        if (!isWithinVisibleRange(dataProvider)) return;
        List<IBubbleDataSet> dataSets = bubbleData.dataSets;

        final Paint paint = this.valuePaint;
        // Half the height of a digit is added to y so the baseline drops and the text sits roughly
        // centred on the bubble.
        final float yOffset = Utils.calcTextHeight(paint, "1") / 2.0f;

        for (int i = 0; i < dataSets.size(); i++) {
            IBubbleDataSet dataSet = dataSets.get(i);
            if (!ChartRendererBase.hasVisibleData(dataSet) || dataSet.getEntryCount() < 1) continue;
            applyTextStyle(dataSet);
            ChartAnimator animator = this.animator;
            // phaseX is clamped to 0..1 because it scales the text alpha.
            float phaseX = Math.max(0.f, Math.min(1.f, animator.phaseX));
            float phaseY = animator.phaseY;
            XBounds xBounds = this.xBounds;
            xBounds.update(dataProvider, dataSet);
            ChartTransformer trans = dataProvider.getTransformer(dataSet.getAxis());
            int min = xBounds.min;
            // Two floats are needed per entry from min to max inclusive: min 3 and max 7 give 5
            // entries and 10 floats.
            int count = (xBounds.max - min + 1) * 2;
            // The transformer's buffer is reused when it already has this length and reallocated
            // otherwise.
            if (trans.valueBuffer.length != count) {
                trans.valueBuffer = new float[count];
            }
            final float[] pts = trans.valueBuffer;
            for (int j = 0; j < count; j += 2) {
                Entry entry = dataSet.getEntryForIndex(j / 2 + min);
                if (entry != null) {
                    pts[j] = entry.getX();
                    pts[j + 1] = entry.getY() * phaseY;
                } else {
                    // A missing entry is placed at value (0, 0), which keeps each pair aligned
                    // with its entry index.
                    pts[j] = 0.0f;
                    pts[j + 1] = 0.0f;
                }
            }
            // The pairs are converted to pixels in place.
            trans.getValueToPixelMatrix().mapPoints(pts);
            // once the x animation is done, the text alpha follows the y phase
            if (phaseX == 1.0f) {
                phaseX = phaseY;
            }

            ValueFormatter formatter = dataSet.getValueFormatter();
            // The offset is taken from a pool as a copy, converted from dp to pixels, and returned
            // to the pool after this set's loop.
            MPPointF iconsOffset = MPPointF.obtain(dataSet.getIconsOffset());
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

            for (int j = 0; j < pts.length; j += 2) {
                int valueColor = dataSet.getValueTextColor(j / 2 + xBounds.min);
                // Alpha is round(255 * phaseX), so a phase of 0.5 gives 128.
                int color = Color.argb(Math.round(255.f * phaseX), Color.red(valueColor), Color.green(valueColor), Color.blue(valueColor));

                float x = pts[j];
                float y = pts[j + 1];

                // A point left of the content area ends this set's labels, while points out of
                // bounds on the right or in y are only skipped.
                if (!((ViewPortHandler) viewPortHandler).isInBoundsLeft(x)) break;

                if (!((ViewPortHandler) viewPortHandler).isInBoundsRight(x)
                        || !((ViewPortHandler) viewPortHandler).isInBoundsY(y))
                    continue;

                BubbleEntry entry = dataSet.getEntryForIndex(j / 2 + xBounds.min);

                if (dataSet.isDrawValues()) {
                    // The text shows the entry's bubble size, not its y value.
                    String text = formatter.getFormattedValue(entry.getSize());
                    paint.setColor(color);
                    c.drawText(text, x, y + yOffset, paint);
                }

                if (entry.mIcon != null && dataSet.isDrawIcons()) {
                    // The icon centre is the point plus the pixel offset, truncated to ints.
                    int _x = (int) (x + iconsOffset.x);
                    int _y = (int) (y + iconsOffset.y);
                    Drawable icon = entry.mIcon;
                    Utils.drawImage(c, icon, _x, _y, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                }
            }
            MPPointF.recycle(iconsOffset);
        }
    }
}
