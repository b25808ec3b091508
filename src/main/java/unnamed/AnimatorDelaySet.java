/*
 * Builds three ChildAnimator instances and staggers their start delays by position.
 */
package unnamed;

public final class AnimatorDelaySet extends CompositeDrawable {
    @Override
    public final void setStartDelays(Animator... animatorArr) {
        int length = animatorArr.length;
        int i = 0;
        while (i < length) {
            Animator animator = animatorArr[i];
            int i2 = i + 1;
            // The delay is the 1-based position times 200, so the three get 200, 400 and 600.
            animator.startDelay = i2 * 200;
            i = i2;
        }
    }

    @Override
    public final Animator[] createDrawables() {
        return new Animator[]{new ChildAnimator(), new ChildAnimator(), new ChildAnimator()};
    }
}
