/*
 * Holds direct references to a title text view and two recycler views found in the inflated
 * activity_month_pay_or_income_detail layout, so callers need no lookups of their own. Control
 * runs from either inflate overload to bind, which casts the root and searches it once per id.
 * After that, the instance only hands those references back.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/** View binding of layout activity_month_pay_or_income_detail (written by hand in the shape the generator gives). */
public final class ActivityMonthPayOrIncomeDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final RecyclerView rvTabs;
    public final RecyclerView rvRecords;

    private ActivityMonthPayOrIncomeDetailBinding(LinearLayout rootView, TextView tvTitle, RecyclerView rvTabs, RecyclerView rvRecords) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.rvTabs = rvTabs;
        this.rvRecords = rvRecords;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMonthPayOrIncomeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMonthPayOrIncomeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards makes inflate return
        // the layout's own root rather than parent, while a non-null parent still supplies layout
        // params. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_month_pay_or_income_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMonthPayOrIncomeDetailBinding bind(View rootView) {
        return new ActivityMonthPayOrIncomeDetailBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tvTitle),
                rootView.findViewById(R.id.rvTabs),
                rootView.findViewById(R.id.rvRecords));
    }
}
