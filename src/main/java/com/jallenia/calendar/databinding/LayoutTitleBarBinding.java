/*
 * Wraps the layout_title_bar layout: a LinearLayout root with a plain View (vStatusBar), an
 * ImageView and a TextView. inflate creates the tree and passes its root to bind, which resolves
 * the three children by id and stores them in public final fields.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/**
 * View binding of layout layout_title_bar (written by hand in the shape the generator gives).
 */
public final class LayoutTitleBarBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Typed only as View, so any view class may carry the id v_status_bar.
     */
    public final View vStatusBar;
    public final ImageView ivLifetimeH;
    public final TextView tvRealNameH;

    private LayoutTitleBarBinding(LinearLayout rootView, View vStatusBar, ImageView ivLifetimeH, TextView tvRealNameH) {
        this.rootView = rootView;
        this.vStatusBar = vStatusBar;
        this.ivLifetimeH = ivLifetimeH;
        this.tvRealNameH = tvRealNameH;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutTitleBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps parent's layout params on the root; the root is
        // added by hand only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutTitleBarBinding bind(View rootView) {
        View vStatusBar = rootView.findViewById(R.id.v_status_bar);
        ImageView ivLifetimeH = rootView.findViewById(R.id.iv_lifetime_h);
        TextView tvRealNameH = rootView.findViewById(R.id.tv_real_name_h);
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new LayoutTitleBarBinding((LinearLayout) rootView, vStatusBar, ivLifetimeH, tvRealNameH);
    }
}
