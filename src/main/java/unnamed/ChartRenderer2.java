/*
 * Abstract chart renderer that sets up anti-aliased fill, value-text and highlight-stroke paints
 * and declares the drawing steps that subclasses implement. Subclasses also use the animator and
 * view port it stores.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public abstract class ChartRenderer2 extends BaseKeyframeAnimatable {
    public final ChartAnimator chart;
    public Paint highlightPaint;
    public final Paint valuePaint;

    public final Paint fillPaint;

    public ChartRenderer2(ChartAnimator chartAnimator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler, 1);
        this.chart = chartAnimator;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, the same flag used for all three stored paints.
        Paint paint = new Paint(1);
        this.fillPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        new Paint(4);
        Paint paint2 = new Paint(1);
        this.valuePaint = paint2;
        paint2.setColor(Color.rgb(63, 63, 63));
        this.valuePaint.setTextAlign(Paint.Align.CENTER);
        // Value text starts at 9 dp converted to pixels. applyTextStyle later replaces this with
        // the pie data's own text size.
        this.valuePaint.setTextSize(MathUtils.convertDpToPixel(9.0f));
        Paint paint3 = new Paint(1);
        this.highlightPaint = paint3;
        paint3.setStyle(Paint.Style.STROKE);
        this.highlightPaint.setStrokeWidth(2.0f);
        this.highlightPaint.setColor(Color.rgb(255, 187, 115));
    }

    public final void applyTextStyle(PieData pieData) {
        // A null typeface means the platform default.
        this.valuePaint.setTypeface(null);
        this.valuePaint.setTextSize(pieData.getValueTextSize());
    }

    public boolean isWithinVisibleRange(ChartInterface dataProvider) {
        // True while the entry count is below the maximum visible count times scaleX. For example,
        // a maximum of 100 at scaleX 2 gives true for up to 199 entries.
        return dataProvider.getData().getEntryCount() < dataProvider.getMaxVisibleCount() * ((ViewPortHandler) this.viewPort).scaleX;
    }

    public abstract void drawBackground(Canvas canvas);

    public abstract void drawData(Canvas canvas);

    public abstract void drawExtras(Canvas canvas);

    public abstract void drawHighlights(Canvas canvas, Highlight[] highlightArr);

    public abstract void initBuffers();
}
