/*
 * Animated drawable made of four sprites, each a square covering a quarter of the bounds with its
 * pivot at its bottom-right corner. drawChildren draws each sprite with the canvas rotated about
 * the centre, so the four sprites are spread around it. Each sprite runs the same 2400 ms
 * animation: it fades in while its first rotation goes from -180 to 0, then fades out while its
 * second rotation goes to 180. The four sprites start with delays of 0, 300, 600 and 900 ms.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

public final class SpinnerDrawable extends CompositeDrawable {
    public final class SpinnerAnimator extends AnimationFactory {
        @Override
        public final ValueAnimator createAnimator() {
            // Key times are fractions of 2400 ms: the fade-in and first rotation run from 0.1 (240
            // ms) to 0.25 (600 ms), and the second rotation and fade-out run from 0.75 (1800 ms)
            // to 0.9 (2160 ms).
            float[] keyTime = new float[]{0.000000f, 0.100000f, 0.250000f, 0.750000f, 0.900000f, 1.000000f};
            PropertyAnimatorBuilder builder = new PropertyAnimatorBuilder(this);

            // Each value array needs one entry per key time, six in all.
            Integer[] alpha = new Integer[]{0, 0, 255, 255, 0, 0};
            builder.addIntKeyframes(keyTime, Animator.ALPHA, alpha);

            Integer[] firstCircular = new Integer[]{-180, -180, 0, 0, 0, 0};
            builder.addIntKeyframes(keyTime, Animator.FIRST_ROTATION, firstCircular);

            Integer[] secondCircular = new Integer[]{0, 0, 0, 0, 180, 180};
            builder.addIntKeyframes(keyTime, Animator.SECOND_ROTATION, secondCircular);

            builder.duration = 2400L;
            builder.interpolator = new LinearInterpolator();
            return builder.buildAnimator();
        }
    }

    @Override
    public final void drawChildren(Canvas canvas) {
        int idx;
        int count;
        Rect bounds = Animator.clipSquare(this.getBounds());
        for (idx = 0; idx < this.getDrawableCount(); ++idx) {
            // save and restoreToCount keep each sprite's rotation from carrying over to the next
            // sprite.
            count = canvas.save();
            // Sprite i turns by i*90 + 45 degrees: 45 for the first sprite and 315 for the fourth.
            canvas.rotate(idx * 90 + 45, ((float)bounds.centerX()), ((float)bounds.centerY()));
            this.getDrawable(idx).draw(canvas);
            canvas.restoreToCount(count);
        }
    }

    @Override
    public final Animator[] createDrawables() {
        Animator[] sprites = new SpinnerAnimator[4];
        for (int i = 0; i < 4; ++i) {
            SpinnerAnimator sprite = new SpinnerAnimator();
            // Alpha 0 and firstRotation -180 match the first keyframe, so each sprite starts
            // hidden in its initial pose.
            sprite.setAlpha(0);
            sprite.firstRotation = -180;
            sprites[i] = sprite;
            sprite.animationDelay = i * 300;
        }

        return sprites;
    }

    @Override  // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        Rect rect1 = Animator.clipSquare(rect);
        // Each sprite covers the top-left quarter plus one pixel: a 100 px square gives bounds
        // from (left, top) to (left+51, top+51), so the pivot lies one pixel past the centre.
        int size = Math.min(rect1.width(), rect1.height());
        int left = rect1.left;
        int right = left + size / 2 + 1;
        int bottom = rect1.top + size / 2 + 1;
        int index = 0;
        while(index < this.getDrawableCount()) {
            Animator sprite = this.getDrawable(index);
            sprite.setDrawBounds(rect1.left, rect1.top, right, bottom);
            Rect drawBounds = sprite.drawBounds;
            sprite.pivotX = drawBounds.right;
            sprite.pivotY = drawBounds.bottom;
            ++index;
        }
    }
}
