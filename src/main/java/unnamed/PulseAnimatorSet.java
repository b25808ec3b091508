/*
 * Composite of two pulsing children. Each child scales from 0 up to full size and back over 2000
 * with ease-in-out keyframes. The second child is delayed by 1000, half a cycle, so the two pulses
 * alternate.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class PulseAnimatorSet extends CompositeDrawable {

    public final class PulseAnimator extends AnimatorWrapper {
        public PulseAnimator() {
            setAlpha(153);
            setScale(0.0f);
        }

        @Override
        public final ValueAnimator createAnimator() {
            Float valueOf = Float.valueOf(0.0f);
            float[] fractions = {0.0f, 0.5f, 1.0f};
            PropertyAnimatorBuilder builder = new PropertyAnimatorBuilder(this);
            // The keyframes at fractions 0, 0.5 and 1 give scale 0, 1 and 0, so each child peaks
            // at the midpoint.
            builder.addFloatKeyframes(fractions, Animator.SCALE, new Float[]{valueOf, 1.0f, valueOf});
            builder.duration = 2000L;
            builder.setEaseInOut(fractions);
            return builder.buildAnimator();
        }
    }

    @Override
    public final void setupDrawables(Animator... animators) {
        // Index 1 relies on createDrawables returning two animators; fewer would throw
        // ArrayIndexOutOfBoundsException.
        animators[1].animationDelay = 1000;
    }

    @Override
    public final Animator[] createDrawables() {
        return new Animator[]{new PulseAnimator(), new PulseAnimator()};
    }
}
