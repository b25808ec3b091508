/*
 * Draws a wheel picker's overlay: a background, a highlighted center band with divider lines,
 * shadows at the top and bottom edges, and borders on both sides. The paints, gradients and sizes
 * are public fields that must be set before draw, because draw uses them without null checks.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;

import com.wx.wheelview.widget.WheelView;

public final class WheelOverlayDrawable extends WheelDrawable {
    public static final int[] SHADOW_COLORS = new int[]{-15658735, 11184810, 11184810};
    public Paint backgroundPaint;
    public Paint borderPaint;
    public Paint centerPaint;
    public Paint dividerPaint;
    public GradientDrawable bottomShadow;
    public int itemHeight;
    public int shadowHeight;
    public GradientDrawable topShadow;

    public WheelOverlayDrawable(int width, int height, WheelView.h wheelViewSettings) {
        super(width, height, wheelViewSettings);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawRect(0.0f, 0.0f, this.width, this.height, this.backgroundPaint);
        int shadow = this.shadowHeight;
        // With a shadow height of zero, only the background is drawn.
        if (shadow == 0) {
            return;
        }
        int items = this.itemHeight;
        // Integer division halves itemHeight before scaling; with itemHeight 5 and shadowHeight
        // 40, the band runs from 80 to 120.
        float top = items / 2 * shadow;
        float bottom = (items / 2 + 1) * shadow;
        canvas.drawRect(0.0f, top, this.width, bottom, this.centerPaint);
        canvas.drawLine(0.0f, top, this.width, top, this.dividerPaint);
        canvas.drawLine(0.0f, bottom, this.width, bottom, this.dividerPaint);
        // Each shadow is shadowHeight tall, one at the top edge and one at the bottom edge.
        this.topShadow.setBounds(0, 0, this.width, shadow);
        this.topShadow.draw(canvas);
        this.bottomShadow.setBounds(0, this.height - shadow, this.width, this.height);
        this.bottomShadow.draw(canvas);
        // Vertical border lines at the left and right edges.
        canvas.drawLine(0.0f, 0.0f, 0.0f, this.height, this.borderPaint);
        canvas.drawLine(this.width, 0.0f, this.width, this.height, this.borderPaint);
    }
}
