/*
 * Supplies a single reused text drawable that shows a date's month number. Its color is fixed at
 * construction, and its opacity is scaled on each call by the ratio of two arguments.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import org.joda.time.LocalDate;

public final class MonthDrawableFactory implements DayDrawableProvider {
    public final int maxAlpha;
    public final TextDrawable textDrawable;

    public MonthDrawableFactory(float f, int i, int i2) {
        this.maxAlpha = i2;
        TextDrawable drawable = new TextDrawable();
        Paint paint = new Paint();
        drawable.paint = paint;
        paint.setAntiAlias(true);
        paint.setTextSize(f);
        paint.setTextAlign(Paint.Align.CENTER);
        this.textDrawable = drawable;
        drawable.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
    }

    @Override
    public final Drawable getDrawable(LocalDate localDate, int i, int i2) {
        // The alpha is maxAlpha times i divided by i2 in integer math: maxAlpha 255 with i 3 and
        // i2 4 gives 765/4 = 191, and an i2 of 0 throws ArithmeticException.
        this.textDrawable.setAlpha((i * this.maxAlpha) / i2);
        this.textDrawable.text = String.valueOf(localDate.getMonthOfYear());
        // The same instance is returned on every call, so a later call also changes drawables
        // handed out earlier.
        return this.textDrawable;
    }
}
