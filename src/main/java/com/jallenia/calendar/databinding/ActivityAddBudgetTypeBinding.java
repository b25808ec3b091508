/*
 * Binds layout activity_add_budget_type: a back image, category and amount text fields, and a save
 * label, under a LinearLayout root. Both inflate overloads end in bind, which resolves each view
 * once, so callers read fields instead of repeating lookups.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityAddBudgetTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText etCategory;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final TextView tvSave;

    private ActivityAddBudgetTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etCategory, @NonNull EditText etAmount, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.etCategory = etCategory;
        this.etAmount = etAmount;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddBudgetTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddBudgetTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; attaching happens on the next
        // line, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_budget_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddBudgetTypeBinding bind(@NonNull View rootView) {
        // Lookups are passed straight in, so the layout must hold each of the four ids and its
        // root must be a LinearLayout.
        return new ActivityAddBudgetTypeBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.etCategory),
                rootView.findViewById(R.id.etAmount),
                rootView.findViewById(R.id.tvSave));
    }
}
