/*
 * Wraps the activity_main tree: a LinearLayout root holding a ViewPager2 and four TextViews.
 * inflate inflates the layout and defers to bind. bind resolves the pager and the four TextViews
 * by snake_case id and stores them through the private constructor, after which the fields are
 * read directly and never reassigned.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.jallenia.calendar.R;

/**
 * View binding of layout activity_main (written by hand in the shape the generator gives).
 */
public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * bind only locates the pager; it sets no adapter or current page.
     */
    public final ViewPager2 vpMain;
    public final TextView tvTabBill;
    public final TextView tvTabChart;
    public final TextView tvTabPoints;
    public final TextView tvTabMy;

    private ActivityMainBinding(LinearLayout rootView, ViewPager2 vpMain, TextView tvTabBill, TextView tvTabChart, TextView tvTabPoints, TextView tvTabMy) {
        this.rootView = rootView;
        this.vpMain = vpMain;
        this.tvTabBill = tvTabBill;
        this.tvTabChart = tvTabChart;
        this.tvTabPoints = tvTabPoints;
        this.tvTabMy = tvTabMy;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params until some parent adds it, such as when
        // it becomes an activity's content view.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // so the LinearLayout cast in bind applies to the right view.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // The four TextView lookups are interchangeable at compile time, so each id must go with
        // the matching local.
        ViewPager2 vpMain = rootView.findViewById(R.id.vp_main);
        TextView tvTabBill = rootView.findViewById(R.id.tv_tab_bill);
        TextView tvTabChart = rootView.findViewById(R.id.tv_tab_chart);
        TextView tvTabPoints = rootView.findViewById(R.id.tv_tab_points);
        TextView tvTabMy = rootView.findViewById(R.id.tv_tab_my);
        return new ActivityMainBinding((LinearLayout) rootView, vpMain, tvTabBill, tvTabChart, tvTabPoints, tvTabMy);
    }
}
