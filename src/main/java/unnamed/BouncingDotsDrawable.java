/*
 * Draws two dots that move around a square. The drawable's bounds are cut to a square. Each child
 * is given the top-left quarter of that square. Each dot's animator then moves it with translate
 * percentages along the square's edges, scaling it as it goes.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public final class BouncingDotsDrawable extends CompositeDrawable {
   @Override
   public final void onChildrenCreated(Animator... children) {
   }

   @Override
   public final Animator[] createChildren() {
      // Both dots share one path, and their start delays are 0 and 3.
      return new Animator[]{new DotAnimator(0), new DotAnimator(3)};
   }

   @Override
   public final void onBoundsChange(Rect bounds) {
      // The square, not the original bounds, is what the parent drawable receives.
      Rect square = Animator.clipSquare(bounds);
      super.onBoundsChange(square);
      for(int index = 0; index < getChildCount(); index++) {
         Animator child = getChildAt(index);
         int left = square.left;
         int top = square.top;
         // Every child gets the same rectangle. For a 100 by 100 square at the origin that
         // rectangle is (0, 0, 25, 25), and the dots are told apart only by their animation.
         int right = square.width() / 4 + left;
         int bottomTop = square.top;
         // each dot takes a quarter of the square
         child.setDrawBounds(left, top, right, square.height() / 4 + bottomTop);
      }
   }

   public final class DotAnimator extends AnimationFactory {
      public final int startDelay;

      public DotAnimator(int startDelay) {
         this.startDelay = startDelay;
      }

      @Override
      public final ValueAnimator createAnimator() {
         // Keyframe positions shared by every property below; 0.5 and 0.51 sit close together, so
         // the values set at 0.5 are held across that short step.
         float[] fractions = new float[]{0.0F, 0.25F, 0.5F, 0.51F, 0.75F, 1.0F};
         PropertyAnimatorBuilder builder = new PropertyAnimatorBuilder(this);
         Integer[] rotations = new Integer[0];
         builder.ofInt(fractions, Animator.ROTATE, rotations);
         // X and Y together trace a square: (0,0) at 0, (0.75,0) at 0.25, (0.75,0.75) at 0.5,
         // (0,0.75) at 0.75 and back to (0,0) at 1.
         Float[] translateX = new Float[]{0.0F, 0.75F, 0.75F, 0.75F, 0.0F, 0.0F};
         builder.ofFloat(fractions, Animator.TRANSLATE_X_PERCENTAGE, translateX);
         Float[] translateY = new Float[]{0.0F, 0.0F, 0.75F, 0.75F, 0.75F, 0.0F};
         builder.ofFloat(fractions, Animator.TRANSLATE_Y_PERCENTAGE, translateY);
         // The dot shrinks to half size at the 0.25 and 0.75 corners and returns to full size at
         // the others.
         Float[] scales = new Float[]{1.0F, 0.5F, 1.0F, 1.0F, 0.5F, 1.0F};
         builder.ofFloat(fractions, Animator.SCALE, scales);
         builder.duration = 1800L;
         builder.easeInOut(fractions);
         int delay = this.startDelay;
         // A negative delay is clamped to 0.
         builder.startDelay = delay >= 0 ? delay : 0;
         return builder.build();
      }
   }
}
