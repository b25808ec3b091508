/*
 * Inflates or wraps the activity_front_splash view tree and exposes its FrameLayout root, a nested
 * progress binding and a second FrameLayout as typed fields. The one-argument inflate calls the
 * three-argument one, which calls bind. bind does every lookup once and stores the results in
 * final fields, so callers read fields instead of searching the tree again.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/** View binding of activity_front_splash. */
public final class ActivityFrontSplashBinding implements ViewBinding {
    /**
     * Typed FrameLayout because bind casts the root to that class, and getRoot returns it with
     * this narrower type.
     */
    private final FrameLayout rootView;
    public final LayoutProgressBinding progressLayout;
    public final FrameLayout splashAdContainer;

    private ActivityFrontSplashBinding(FrameLayout rootView, LayoutProgressBinding progressLayout,
            FrameLayout splashAdContainer) {
        this.rootView = rootView;
        this.progressLayout = progressLayout;
        this.splashAdContainer = splashAdContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityFrontSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFrontSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies layout params built from the root's
        // layout_ attributes, and the returned view is the layout's own root rather than the
        // parent. A true attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_front_splash, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityFrontSplashBinding bind(View rootView) {
        // The cast throws ClassCastException if the view is not a FrameLayout. The view under
        // progressLayout is passed to the nested binding's bind, which resolves that view's own
        // children.
        return new ActivityFrontSplashBinding((FrameLayout) rootView,
                LayoutProgressBinding.bind(rootView.findViewById(R.id.progressLayout)),
                rootView.findViewById(R.id.splashAdContainer));
    }
}
