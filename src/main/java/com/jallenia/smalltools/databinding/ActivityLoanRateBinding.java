/*
 * Gives typed access to the views of the loan rate form. Inflate builds the layout and hands its
 * root to bind, which finds the three input fields, the back and count controls and the result
 * text by id and keeps each in a final field. getRoot returns that root for use as an activity's
 * content, and the fields stay tied to that one view tree.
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

public final class ActivityLoanRateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etMonthly;

    @NonNull
    public final EditText etMonths;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvResult;

    private ActivityLoanRateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etAmount, @NonNull EditText etMonthly, @NonNull EditText etMonths, @NonNull TextView tvCount, @NonNull TextView tvResult) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.etAmount = etAmount;
        this.etMonthly = etMonthly;
        this.etMonths = etMonths;
        this.tvCount = tvCount;
        this.tvResult = tvResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoanRateBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree, with no container to size the root against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoanRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since the root is added to it here after
        // inflating.
        View root = inflater.inflate(R.layout.activity_loan_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoanRateBinding bind(@NonNull View rootView) {
        // Each id is searched anywhere under the root, and the root itself must be a LinearLayout
        // for the cast.
        return new ActivityLoanRateBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.etAmount),
                rootView.findViewById(R.id.etMonthly),
                rootView.findViewById(R.id.etMonths),
                rootView.findViewById(R.id.tvCount),
                rootView.findViewById(R.id.tvResult));
    }
}
