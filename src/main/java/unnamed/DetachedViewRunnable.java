/*
 * Renders into a container view when the renderer has a target. If the container has no parent, it
 * is briefly attached to the activity's content view with alpha 0 so rendering happens inside the
 * window, then removed and set back to full alpha. Nothing happens when the target or the
 * container is null, and a container that already has a parent is rendered in place.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public final class DetachedViewRunnable implements Runnable {
    public final ViewRenderer callback;
    public final ViewGroup containerView;

    public DetachedViewRunnable(ViewRenderer callback, ViewGroup containerView) {
        this.callback = callback;
        this.containerView = containerView;
    }

    @Override
    public void run() {
        ViewGroup contentView;

        ViewRenderer callback = this.callback;
        if (callback.target != null) {
            if (this.containerView != null) {
                // Clears earlier content so each run renders into an empty container.
                this.containerView.removeAllViews();
                Context context = this.containerView.getContext();
                if (context instanceof Activity) {
                    contentView = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
                } else {
                    contentView = null;
                }
                if (this.containerView.getParent() == null) {
                    int attached = 0;
                    if (contentView != null) {
                        // Zero alpha keeps the temporary attachment from showing on screen.
                        this.containerView.setAlpha(0.0f);
                        contentView.addView(this.containerView);
                        attached = 1;
                    }
                    callback.render(this.containerView);
                    if (attached != 0) {
                        contentView.removeView(this.containerView);
                        this.containerView.setAlpha(1.0f);
                        return;
                    }
                    return;
                }
                callback.render(this.containerView);
            }
        }
    }
}
