/*
 * Binds layout activity_asset_management: the asset list, a back image and an add label under a
 * LinearLayout root. inflate builds the tree, and bind resolves the three children once into
 * public final fields.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityAssetManagementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvAssets;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvAdd;

    private ActivityAssetManagementBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAssets, @NonNull ImageView ivBack, @NonNull TextView tvAdd) {
        this.rootView = rootView;
        this.rvAssets = rvAssets;
        this.ivBack = ivBack;
        this.tvAdd = tvAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAssetManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAssetManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params to the inflater; it must be non-null when attachToParent
        // is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.activity_asset_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAssetManagementBinding bind(@NonNull View rootView) {
        // Each findViewById takes its type from the constructor parameter it fills, so the ids
        // must stay in the constructor's order or the cast fails at run time.
        return new ActivityAssetManagementBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.rvAssets),
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.tvAdd));
    }
}
