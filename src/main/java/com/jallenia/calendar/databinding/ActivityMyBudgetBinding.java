/*
 * Binds the activity_my_budget layout: a set-budget text view, a nested binding for the
 * total-budget row, and the budget list. inflate turns the XML into views and delegates to bind,
 * which looks up each id once and stores the results in final fields for the binding's lifetime.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityMyBudgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSetBudget;

    /**
     * Not a view but a nested binding, built in bind from the subtree under the totalBudget id, so
     * that row's views are reached through it.
     */
    @NonNull
    public final ItemMyBudgetBinding totalBudget;

    @NonNull
    public final RecyclerView rvBudget;

    private ActivityMyBudgetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSetBudget, @NonNull ItemMyBudgetBinding totalBudget, @NonNull RecyclerView rvBudget) {
        this.rootView = rootView;
        this.tvSetBudget = tvSetBudget;
        this.totalBudget = totalBudget;
        this.rvBudget = rvBudget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyBudgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyBudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_budget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyBudgetBinding bind(@NonNull View rootView) {
        // The nested bind runs before the constructor, so the totalBudget subtree must already be
        // in place under rootView when this binding is made.
        return new ActivityMyBudgetBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tvSetBudget),
                ItemMyBudgetBinding.bind(rootView.findViewById(R.id.totalBudget)),
                rootView.findViewById(R.id.rvBudget));
    }
}
