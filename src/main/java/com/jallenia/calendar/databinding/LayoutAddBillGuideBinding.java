/*
 * Binds the layout_add_bill_guide layout, whose FrameLayout root is itself the guide view. There
 * is only the three-argument inflate, so callers pass a parent or null themselves. bind wraps the
 * root without any id lookup.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/**
 * View binding of layout layout_add_bill_guide (written by hand in the shape the generator gives;
 * the root is cl_guide).
 */
public final class LayoutAddBillGuideBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout clGuide;

    private LayoutAddBillGuideBinding(FrameLayout rootView, FrameLayout clGuide) {
        this.rootView = rootView;
        this.clGuide = clGuide;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutAddBillGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_add_bill_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutAddBillGuideBinding bind(View rootView) {
        // Both fields get the same root object, so clGuide and getRoot() are one view, and hiding
        // clGuide hides the whole layout.
        return new LayoutAddBillGuideBinding((FrameLayout) rootView, (FrameLayout) rootView);
    }
}
