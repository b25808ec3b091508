/*
 * Binds activity_points_treasure_list: a back image, a rule text view and a list. The inflate
 * overloads build the tree and pass it to bind, which resolves each id and fixes the references
 * for the binding's life.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityPointsTreasureListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvRule;

    /**
     * Only the list itself is bound. Filling it is up to whoever holds this binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private ActivityPointsTreasureListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvRule, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvRule = tvRule;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPointsTreasureListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPointsTreasureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With the one-argument inflate, parent is null, so the XML root's layout attributes are
        // not applied and nothing is attached.
        View root = inflater.inflate(R.layout.activity_points_treasure_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPointsTreasureListBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout for the cast to succeed. The id searches cover rootView
        // and all its descendants.
        return new ActivityPointsTreasureListBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.tvRule),
                rootView.findViewById(R.id.recyclerView));
    }
}
