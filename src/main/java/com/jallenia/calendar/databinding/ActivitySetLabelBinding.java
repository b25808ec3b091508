/*
 * Binds the activity_set_label layout to typed public fields: a back image, a name EditText and a
 * save text view under a LinearLayout root. Both inflate overloads end in bind, which finds the
 * three children by id and passes them with the root to the private constructor. Each field is
 * final, so the references never change after construction.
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

public final class ActivitySetLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Holds the EditText itself, not its text. Reading the entered name means calling getText on
     * it when needed, since the binding stores no copy.
     */
    @NonNull
    public final EditText etName;

    @NonNull
    public final TextView tvSave;

    private ActivitySetLabelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etName, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.etName = etName;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_set_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetLabelBinding bind(@NonNull View rootView) {
        return new ActivitySetLabelBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.etName),
                rootView.findViewById(R.id.tvSave));
    }
}
