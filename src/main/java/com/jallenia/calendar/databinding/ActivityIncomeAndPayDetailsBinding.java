/*
 * Gives typed access to the activity_income_and_pay_details tree: a LinearLayout root, one
 * ImageView, two TextViews and a RecyclerView. A caller either inflates the layout through an
 * inflate overload or wraps an existing tree with bind. Both paths end in bind, which looks up
 * each child by id once and stores it in a final field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityIncomeAndPayDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final RecyclerView rvDetails;

    /**
     * Private, so bind is the only way to build an instance, and every field comes from the same
     * tree as rootView.
     */
    private ActivityIncomeAndPayDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvDate, @NonNull TextView tvSort, @NonNull RecyclerView rvDetails) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvDate = tvDate;
        this.tvSort = tvSort;
        this.rvDetails = rvDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIncomeAndPayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to build layout params from, so layout_
        // attributes on the root take effect only once some parent adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIncomeAndPayDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_income_and_pay_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIncomeAndPayDetailsBinding bind(@NonNull View rootView) {
        // findViewById is generic, so each result is cast to the matching constructor parameter
        // type. A view with that id but another class throws ClassCastException, and an id with no
        // match yields null.
        return new ActivityIncomeAndPayDetailsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.tvDate),
                rootView.findViewById(R.id.tvSort),
                rootView.findViewById(R.id.rvDetails));
    }
}
