/*
 * Gives typed access to the views of the activity_edit_asset layout: a back image, a title, a list
 * and a save text view. Either inflate overload inflates the layout and hands the root to bind.
 * bind finds each view once by id and passes them in the order the constructor declares.
 */
package com.jallenia.calendar.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityEditAssetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only the RecyclerView reference is held; this class sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvFields;

    @NonNull
    public final TextView tvSave;

    /**
     * Private, so a binding exists only after bind has done all four lookups.
     */
    private ActivityEditAssetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull RecyclerView rvFields, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.rvFields = rvFields;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditAssetBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater returns the new root, not the parent, which is what bind expects
        // to receive.
        View root = inflater.inflate(R.layout.activity_edit_asset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditAssetBinding bind(@NonNull View rootView) {
        // The root cast is the first argument and is evaluated first, so a wrong root type throws
        // ClassCastException before any child is looked up.
        return new ActivityEditAssetBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.tvTitle),
                rootView.findViewById(R.id.rvFields),
                rootView.findViewById(R.id.tvSave));
    }
}
