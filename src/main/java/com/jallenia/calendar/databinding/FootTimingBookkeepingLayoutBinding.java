/*
 * Binds foot_timing_bookkeeping_layout, whose root is itself a TextView, so the binding stores
 * only that view and performs no child lookups.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/**
 * View binding of layout foot_timing_bookkeeping_layout (written by hand in the shape the generator gives).
 */
public final class FootTimingBookkeepingLayoutBinding implements ViewBinding {
    private final TextView rootView;

    private FootTimingBookkeepingLayoutBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Detached inflation with no parent.
     */
    public static FootTimingBookkeepingLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FootTimingBookkeepingLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the inflated TextView rather than parent because attachToRoot is false; a
        // non-null parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.foot_timing_bookkeeping_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FootTimingBookkeepingLayoutBinding bind(View rootView) {
        // The whole binding is this cast. It throws ClassCastException if the given view is not a
        // TextView.
        return new FootTimingBookkeepingLayoutBinding((TextView) rootView);
    }
}
