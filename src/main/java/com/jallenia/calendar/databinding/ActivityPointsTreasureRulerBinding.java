/*
 * Binds activity_points_treasure_ruler, where the back image is the only child given a field;
 * everything else is reached through getRoot. inflate creates the tree and bind looks up that one
 * id.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityPointsTreasureRulerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    private ActivityPointsTreasureRulerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack) {
        this.rootView = rootView;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPointsTreasureRulerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPointsTreasureRulerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root for bind. addView below
        // does the attaching when asked, and it needs a non-null parent then.
        View root = inflater.inflate(R.layout.activity_points_treasure_ruler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPointsTreasureRulerBinding bind(@NonNull View rootView) {
        // The cast needs a LinearLayout root, or it throws ClassCastException.
        return new ActivityPointsTreasureRulerBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack));
    }
}
