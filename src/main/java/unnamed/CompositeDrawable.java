/*
 * Base for an animated drawable made of child animated drawables. The children are drawn,
 * animated, sized and colored together. The subclass supplies the children through
 * createDrawables, which the constructor calls once. Each child's invalidations route to this
 * composite through its callback. start, stop, bounds and color changes are forwarded to every
 * child, and drawing layers the children in array order.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class CompositeDrawable extends Animator {
    public int color;
    public final Animator[] drawables;

    public CompositeDrawable() {
        // createDrawables runs inside the superclass constructor, before subclass field
        // initializers, so it must not depend on subclass fields.
        Animator[] createdDrawables = createDrawables();
        this.drawables = createdDrawables;
        int length = createdDrawables.length;
        for (int i = 0; i < length; i++) {
            // Registering this composite as callback makes a child's invalidate reach the
            // composite, and from there the view hosting it.
            this.drawables[i].setCallback(this);
        }
        setupDrawables(this.drawables);
    }

    @Override // unnamed.Animator
    public ValueAnimator createAnimator() {
        return null;
    }

    public abstract Animator[] createDrawables();

    @Override // unnamed.Animator, android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        drawChildren(canvas);
    }

    public void drawChildren(Canvas canvas) {
        if (this.drawables != null) {
            for (Animator animator : this.drawables) {
                // Saving and restoring around each child stops one child's canvas transforms or
                // clips from leaking into the next.
                int saveCount = canvas.save();
                animator.draw(canvas);
                canvas.restoreToCount(saveCount);
            }
        }
    }

    @Override // unnamed.Animator
    public final void drawOverlay(Canvas canvas) {
    }

    public final Animator getDrawable(int i) {
        Animator[] animators = this.drawables;
        if (animators == null) {
            return null;
        }
        return animators[i];
    }

    public final int getDrawableCount() {
        Animator[] animators = this.drawables;
        if (animators == null) {
            return 0;
        }
        return animators.length;
    }

    @Override // android.graphics.drawable.Animatable
    public final boolean isRunning() {
        boolean childRunning = false;
        for (Animator animator : this.drawables) {
            if (animator.isRunning()) {
                childRunning = true;
                break;
            }
        }
        // Running if any child runs, or if the base animation reports running.
        return childRunning || super.isRunning();
    }

    @Override // unnamed.Animator, android.graphics.drawable.Drawable
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        for (Animator animator : this.drawables) {
            // Every child gets the full bounds, so children overlap rather than tile.
            animator.setBounds(bounds);
        }
    }

    /**
     * Hook called once after callbacks are set; subclasses can adjust children here. The default
     * does nothing.
     */
    public void setupDrawables(Animator... animators) {
    }

    @Override // unnamed.Animator, android.graphics.drawable.Animatable
    public final void start() {
        super.start();
        for (Animator animator : this.drawables) {
            animator.start();
        }
    }

    @Override // unnamed.Animator, android.graphics.drawable.Animatable
    public final void stop() {
        super.stop();
        for (Animator animator : this.drawables) {
            animator.stop();
        }
    }

    @Override // unnamed.Animator
    public final int getColor() {
        return this.color;
    }

    @Override // unnamed.Animator
    public final void setColor(int i) {
        // The color is stored before being pushed to children, so getColor returns it even if
        // there are no children.
        this.color = i;
        for (int index = 0; index < getDrawableCount(); index++) {
            getDrawable(index).setColor(i);
        }
    }
}
