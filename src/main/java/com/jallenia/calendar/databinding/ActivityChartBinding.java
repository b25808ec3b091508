/*
 * Keeps the back image, two lists and two text views of the activity_chart layout in public
 * fields. The inflate overloads build the tree and call bind, which looks each view up by id and
 * passes them in constructor order. None of its members carry nullness annotations, so the
 * compiler gives callers no null hints.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/** View binding of layout activity_chart (written by hand in the shape the generator gives). */
public final class ActivityChartBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, and typed LinearLayout because bind casts the inflated root to
     * that class.
     */
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final RecyclerView rvMonths;
    public final TextView tvTotal;
    public final TextView tvLeaderboard;
    public final RecyclerView rvRanking;

    private ActivityChartBinding(LinearLayout rootView, ImageView ivBack, RecyclerView rvMonths, TextView tvTotal, TextView tvLeaderboard, RecyclerView rvRanking) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvMonths = rvMonths;
        this.tvTotal = tvTotal;
        this.tvLeaderboard = tvLeaderboard;
        this.rvRanking = rvRanking;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityChartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false, because the true branch calls addView
     * on it.
     */
    public static ActivityChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChartBinding bind(View rootView) {
        // The order must match the constructor: rvMonths before tvTotal, and tvLeaderboard before
        // rvRanking. Swapping two arguments of different classes throws ClassCastException at the
        // generic findViewById cast, while swapping the two TextViews would compile and bind the
        // wrong views.
        return new ActivityChartBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.rvMonths),
                rootView.findViewById(R.id.tvTotal),
                rootView.findViewById(R.id.tvLeaderboard),
                rootView.findViewById(R.id.rvRanking));
    }
}
