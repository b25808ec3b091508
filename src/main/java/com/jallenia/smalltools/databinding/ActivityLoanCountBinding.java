/*
 * Gives typed access to the views of the loan result layout. Either inflate builds the layout and
 * passes its root to bind, which looks up each view by id under that root and keeps it in a final
 * field for the activity to fill. getRoot returns that same root, which an activity sets as its
 * content.
 */
package com.jallenia.smalltools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityLoanCountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvMonthly;

    @NonNull
    public final TextView tvInterest;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityLoanCountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvMonthly, @NonNull TextView tvInterest, @NonNull TextView tvTotal, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvMonthly = tvMonthly;
        this.tvInterest = tvInterest;
        this.tvTotal = tvTotal;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoanCountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoanCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and then added here by hand. Passing parent still lets
        // the root's layout params be made for it, but attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_loan_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoanCountBinding bind(@NonNull View rootView) {
        // The cast requires the layout's root to be a LinearLayout.
        return new ActivityLoanCountBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.tvMonthly),
                rootView.findViewById(R.id.tvInterest),
                rootView.findViewById(R.id.tvTotal),
                rootView.findViewById(R.id.recyclerView));
    }
}
