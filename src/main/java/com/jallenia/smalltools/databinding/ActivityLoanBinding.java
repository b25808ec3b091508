/*
 * Holds typed references to the views of the activity_loan layout: the root LinearLayout, a back
 * image, EditTexts for amount, rate and years, a RadioGroup, two RadioButtons, and two result
 * TextViews. The constructor is private, so instances come only from bind, which both inflate
 * overloads end in. bind looks up each view by id under the root and passes them in field order.
 * Callers read the public fields after one of these factories.
 */
package com.jallenia.smalltools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityLoanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etRate;

    @NonNull
    public final EditText etYears;

    @NonNull
    public final RadioGroup rgType;

    @NonNull
    public final RadioButton rbInterest;

    @NonNull
    public final RadioButton rbPrincipal;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvRate;

    /**
     * The parameter order must match the order of the lookups in bind, because several parameters
     * share a type and a swap would still compile.
     */
    private ActivityLoanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etAmount, @NonNull EditText etRate, @NonNull EditText etYears, @NonNull RadioGroup rgType, @NonNull RadioButton rbInterest, @NonNull RadioButton rbPrincipal, @NonNull TextView tvCount, @NonNull TextView tvRate) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.etAmount = etAmount;
        this.etRate = etRate;
        this.etYears = etYears;
        this.rgType = rgType;
        this.rbInterest = rbInterest;
        this.rbPrincipal = rbPrincipal;
        this.tvCount = tvCount;
        this.tvRate = tvRate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes in the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView keeps root as the layout's own root rather
        // than the parent, so the cast in bind sees the LinearLayout.
        View root = inflater.inflate(R.layout.activity_loan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoanBinding bind(@NonNull View rootView) {
        // The layout's root must be a LinearLayout, or this cast throws; each of the nine children
        // is found by id under that root.
        return new ActivityLoanBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.etAmount),
                rootView.findViewById(R.id.etRate),
                rootView.findViewById(R.id.etYears),
                rootView.findViewById(R.id.rgType),
                rootView.findViewById(R.id.rbInterest),
                rootView.findViewById(R.id.rbPrincipal),
                rootView.findViewById(R.id.tvCount),
                rootView.findViewById(R.id.tvRate));
    }
}
