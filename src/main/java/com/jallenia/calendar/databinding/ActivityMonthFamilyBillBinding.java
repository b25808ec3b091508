/*
 * Wraps the activity_month_family_bill tree, exposing its LinearLayout root, a back ImageView,
 * three TextViews and a RecyclerView. Either inflate overload inflates the layout without
 * attaching, adds the root to the parent when asked, and then calls bind. bind resolves each child
 * once by id and passes them positionally to the private constructor, so every field comes from
 * the same tree that getRoot returns.
 */
package com.jallenia.calendar.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

public final class ActivityMonthFamilyBillBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final RecyclerView rvBills;

    /**
     * Private, so bind is the only way to build an instance.
     */
    private ActivityMonthFamilyBillBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvPay, @NonNull TextView tvIncome, @NonNull RecyclerView rvBills) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvPay = tvPay;
        this.tvIncome = tvIncome;
        this.rvBills = rvBills;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMonthFamilyBillBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no layout params until some parent
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMonthFamilyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout's own root rather than the
        // parent, which bind then casts to LinearLayout.
        View root = inflater.inflate(R.layout.activity_month_family_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMonthFamilyBillBinding bind(@NonNull View rootView) {
        // findViewById is generic, so argument order is checked only at runtime. Swapping tvPay
        // and tvIncome binds each to the other's view, while mismatched classes throw
        // ClassCastException.
        return new ActivityMonthFamilyBillBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.tvTitle),
                rootView.findViewById(R.id.tvPay),
                rootView.findViewById(R.id.tvIncome),
                rootView.findViewById(R.id.rvBills));
    }
}
