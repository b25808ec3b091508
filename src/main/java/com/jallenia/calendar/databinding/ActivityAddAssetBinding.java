/*
 * Binds layout activity_add_asset: a back image and a category list under a LinearLayout root.
 * Both inflate overloads end in bind, which resolves each child once so the screen reads public
 * fields instead of repeating lookups.
 */
package com.jallenia.calendar.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityAddAssetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvCategories;

    private ActivityAddAssetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rvCategories) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvCategories = rvCategories;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddAssetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root stays detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false still lets the inflater take layout params from it; the root
        // is added by hand next, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_add_asset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddAssetBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or this cast throws.
        return new ActivityAddAssetBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.rvCategories));
    }
}
