/*
 * Binds the item_my_budget layout: a LinearLayout root with three TextViews and a ProgressBar.
 * Both inflate overloads end in bind, which finds the four children by id once, so callers read
 * them as fields instead of repeating the lookups.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ItemMyBudgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvBudget;

    @NonNull
    public final TextView tvSurplus;

    @NonNull
    public final ProgressBar progressBar;

    private ItemMyBudgetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvBudget, @NonNull TextView tvSurplus, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvBudget = tvBudget;
        this.tvSurplus = tvSurplus;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyBudgetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root are not applied, and the root is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyBudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_budget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyBudgetBinding bind(@NonNull View rootView) {
        // The cast requires a LinearLayout root, and the lookups search only this root's subtree,
        // so an id such as progressBar that also appears in other layouts still resolves to this
        // item's own view.
        return new ItemMyBudgetBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tvName),
                rootView.findViewById(R.id.tvBudget),
                rootView.findViewById(R.id.tvSurplus),
                rootView.findViewById(R.id.progressBar));
    }
}
