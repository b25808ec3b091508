/*
 * Binds the activity_pay layout: a nested title-bar binding, two text views and a frame container.
 * bind first gathers each reference into a local, then builds the instance through the private
 * constructor. Both inflate overloads end in bind, so the fields are fixed once per inflated tree.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/**
 * View binding of layout activity_pay (written by hand in the shape the generator gives).
 */
public final class ActivityPayBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * A nested binding, not a view; the title bar's own views are reached through it.
     */
    public final LayoutTitleBarBinding toolbar;
    public final TextView tvVip;
    public final TextView tvAd;
    public final FrameLayout flContainer;

    private ActivityPayBinding(LinearLayout rootView, LayoutTitleBarBinding toolbar, TextView tvVip, TextView tvAd, FrameLayout flContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvVip = tvVip;
        this.tvAd = tvAd;
        this.flContainer = flContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPayBinding bind(View rootView) {
        // The ids here use underscores (tv_vip, tv_ad, fl_container) while the field names are
        // camel case. A renamed layout id therefore has to be changed in this lookup, not just in
        // the field.
        LayoutTitleBarBinding toolbar = LayoutTitleBarBinding.bind(rootView.findViewById(R.id.toolbar));
        TextView tvVip = rootView.findViewById(R.id.tv_vip);
        TextView tvAd = rootView.findViewById(R.id.tv_ad);
        FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
        return new ActivityPayBinding((LinearLayout) rootView, toolbar, tvVip, tvAd, flContainer);
    }
}
