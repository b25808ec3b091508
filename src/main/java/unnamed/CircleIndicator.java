/*
 * Strokes a circle centred in the bounds, with a radius of half the smaller side, and supplies no
 * animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 圆形
 */
public class CircleIndicator extends BaseIndicator {

    @Override
    public final void drawIndicator(Canvas canvas, Paint paint) {
        if (bounds == null) return;
        paint.setStyle(Paint.Style.STROKE);
        int radius = Math.min(bounds.width(), bounds.height()) / 2;
        // Integer division applies here: bounds of 120×100 give a radius of 50 and a stroke width
        // of 4.
        paint.setStrokeWidth(radius / 12);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, paint);
    }

    @Override
    public ValueAnimator createAnimator() {
        return null;
    }

}
