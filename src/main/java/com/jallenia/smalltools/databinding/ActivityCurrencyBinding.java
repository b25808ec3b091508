/*
 * Holds typed references to the views of the activity_currency layout: the root LinearLayout, a
 * back image, a rate text and two amount EditTexts. The constructor is private, so the inflate
 * overloads and bind are the only way to get an instance. Both inflate overloads end in bind,
 * which looks up each view by id and builds the holder, and callers then read the public fields.
 */
package com.jallenia.smalltools.databinding;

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

public final class ActivityCurrencyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final EditText amountInput;

    @NonNull
    public final EditText convertedInput;

    private ActivityCurrencyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvRate, @NonNull EditText amountInput, @NonNull EditText convertedInput) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvRate = tvRate;
        this.amountInput = amountInput;
        this.convertedInput = convertedInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes in the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView keeps root as the layout's own root rather
        // than the parent, so the cast in bind sees the LinearLayout.
        View root = inflater.inflate(R.layout.activity_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCurrencyBinding bind(@NonNull View rootView) {
        // The layout's root must be a LinearLayout, or this cast throws; each child is found by id
        // under that root.
        return new ActivityCurrencyBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.tvRate),
                rootView.findViewById(R.id.amountInput),
                rootView.findViewById(R.id.convertedInput));
    }
}
