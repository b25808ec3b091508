/*
 * Binds the activity_set_bill_type layout: a back control, a TabLayout, a custom text view and a
 * ViewPager2 under a LinearLayout root. bind looks up each view by its snake_case id into a local,
 * then passes the locals to the private constructor in field order. inflate is the usual entry
 * point and ends in bind.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.jallenia.calendar.R;

/**
 * View binding of layout activity_set_bill_type (written by hand in the shape the generator gives).
 */
public final class ActivitySetBillTypeBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Typed TextView, not ImageView, so the view with id iv_back must be a TextView or a subclass
     * of it, or the assignment in bind fails with ClassCastException.
     */
    public final TextView ivBack;
    public final TabLayout tabLayout;
    public final TextView tvCustom;
    public final ViewPager2 vpType;

    private ActivitySetBillTypeBinding(LinearLayout rootView, TextView ivBack, TabLayout tabLayout, TextView tvCustom, ViewPager2 vpType) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.tvCustom = tvCustom;
        this.vpType = vpType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySetBillTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySetBillTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_set_bill_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySetBillTypeBinding bind(View rootView) {
        TextView ivBack = rootView.findViewById(R.id.iv_back);
        TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
        TextView tvCustom = rootView.findViewById(R.id.tv_custom);
        // bind only looks the pager up; nothing here connects it to tabLayout or gives it an
        // adapter.
        ViewPager2 vpType = rootView.findViewById(R.id.vp_type);
        return new ActivitySetBillTypeBinding((LinearLayout) rootView, ivBack, tabLayout, tvCustom, vpType);
    }
}
