/*
 * Binds activity_points_treasure, keeping the back image and four text views (name, points,
 * exchange, ruler) as final fields. inflate creates the view tree, optionally adds it to a parent,
 * and hands it to bind. bind resolves every id once before calling the private constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityPointsTreasureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvMyPoints;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvRuler;

    private ActivityPointsTreasureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvName, @NonNull TextView tvMyPoints, @NonNull TextView tvExchange, @NonNull TextView tvRuler) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvName = tvName;
        this.tvMyPoints = tvMyPoints;
        this.tvExchange = tvExchange;
        this.tvRuler = tvRuler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPointsTreasureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPointsTreasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used here only for layout params. Attaching happens below, so the returned
        // view is this layout's root.
        View root = inflater.inflate(R.layout.activity_points_treasure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPointsTreasureBinding bind(@NonNull View rootView) {
        // The argument order must match the constructor. With four TextViews in a row, a swapped
        // pair would compile and wire tvMyPoints or another field to the wrong view.
        return new ActivityPointsTreasureBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.tvName),
                rootView.findViewById(R.id.tvMyPoints),
                rootView.findViewById(R.id.tvExchange),
                rootView.findViewById(R.id.tvRuler));
    }
}
