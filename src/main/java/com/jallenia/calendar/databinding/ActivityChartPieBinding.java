/*
 * Binds two text views of the activity_chart_pie layout to a root LinearLayout. Callers either
 * inflate the layout through an inflate overload or pass an already built tree to bind; both
 * routes end in one lookup per view.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityChartPieBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvRanking;

    private ActivityChartPieBinding(@NonNull LinearLayout rootView, @NonNull TextView tvType, @NonNull TextView tvRanking) {
        this.rootView = rootView;
        this.tvType = tvType;
        this.tvRanking = tvRanking;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChartPieBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, giving a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChartPieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding below keeps attaching under this method's control while
        // parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_chart_pie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChartPieBinding bind(@NonNull View rootView) {
        // findViewById returns null for an id that is absent from the tree, and the constructor
        // stores that value as is.
        return new ActivityChartPieBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tvType),
                rootView.findViewById(R.id.tvRanking));
    }
}
