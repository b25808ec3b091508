/*
 * Binds the activity_edit_asset_detail layout: a back image and five text views under a
 * LinearLayout root. Callers get an instance through inflate, which inflates and then binds, or
 * through bind directly on an existing tree. The constructor is private, so bind is the only place
 * where views are looked up.
 */
package com.jallenia.calendar.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityEditAssetDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCardNumber;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvEdit;

    /**
     * Takes six views plus the root and stores them in the order bind passes them.
     */
    private ActivityEditAssetDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvName, @NonNull TextView tvAmount, @NonNull TextView tvCardNumber, @NonNull TextView tvRemark, @NonNull TextView tvEdit) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvName = tvName;
        this.tvAmount = tvAmount;
        this.tvCardNumber = tvCardNumber;
        this.tvRemark = tvRemark;
        this.tvEdit = tvEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // One-argument shortcut with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditAssetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching below means the returned root is always the inflated layout
        // itself, whatever attachToParent is.
        View root = inflater.inflate(R.layout.activity_edit_asset_detail, parent, false);
        // Skipped when attachToParent is false, which is the only case where a null parent is
        // accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditAssetDetailBinding bind(@NonNull View rootView) {
        // Five consecutive TextView arguments share one type, so nothing but this call keeps their
        // order aligned with the constructor (name, amount, card number, remark, edit); a swap
        // compiles and binds fields to the wrong views.
        return new ActivityEditAssetDetailBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.tvName),
                rootView.findViewById(R.id.tvAmount),
                rootView.findViewById(R.id.tvCardNumber),
                rootView.findViewById(R.id.tvRemark),
                rootView.findViewById(R.id.tvEdit));
    }
}
