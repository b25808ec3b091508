/*
 * Wraps the layout_progress layout, a FrameLayout root holding a ProgressBar. inflate inflates the
 * tree and delegates to bind, which looks up the bar by id once.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/** View binding of layout_progress. */
public final class LayoutProgressBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ProgressBar progressBar;

    private LayoutProgressBinding(FrameLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_progress, parent, false);
        // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static LayoutProgressBinding bind(View rootView) {
        // Only the first view with id progressBar under the root is kept, and the root must be a
        // FrameLayout.
        return new LayoutProgressBinding((FrameLayout) rootView, rootView.findViewById(R.id.progressBar));
    }
}
