/*
 * Binds the views of the activity_family_bill layout, with the lookups split between two places.
 * bind finds the root plus seven children and passes them to the constructor. The constructor
 * itself finds tvSearch, tvCalendar and tvSetting from the root it receives. Both inflate
 * overloads end in bind, so every path performs all ten lookups on the same tree, and the final
 * fields keep the views found at creation.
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

public final class ActivityFamilyBillBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvBudget;

    @NonNull
    public final RecyclerView rvBills;

    /**
     * Not a constructor parameter; it is filled inside the constructor by a lookup on the root,
     * like tvCalendar and tvSetting.
     */
    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvCalendar;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvChart;

    /**
     * Takes eight arguments for eleven fields; the other three are resolved here with
     * findViewById, so a caller of this constructor cannot supply them.
     */
    private ActivityFamilyBillBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvDate, @NonNull TextView tvPay, @NonNull TextView tvIncome, @NonNull TextView tvBudget, @NonNull RecyclerView rvBills, @NonNull TextView tvChart) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvDate = tvDate;
        this.tvPay = tvPay;
        this.tvIncome = tvIncome;
        this.tvBudget = tvBudget;
        this.rvBills = rvBills;
        // The lookups use the rootView parameter, the same object as the field set above, so they
        // do not depend on that assignment. The generic findViewById casts each result to
        // TextView.
        this.tvSearch = rootView.findViewById(R.id.tvSearch);
        this.tvCalendar = rootView.findViewById(R.id.tvCalendar);
        this.tvSetting = rootView.findViewById(R.id.tvSetting);
        // tvChart is a parameter even though it is assigned after the three lookups; these
        // assignments are independent, so their order has no effect.
        this.tvChart = tvChart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFamilyBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamilyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches below only on request, so bind always receives the layout
        // root.
        View root = inflater.inflate(R.layout.activity_family_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFamilyBillBinding bind(@NonNull View rootView) {
        // Seven children are passed here to match the eight-parameter constructor, with tvChart
        // last after rvBills; the three remaining lookups happen inside the constructor.
        return new ActivityFamilyBillBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivBack),
                rootView.findViewById(R.id.tvDate),
                rootView.findViewById(R.id.tvPay),
                rootView.findViewById(R.id.tvIncome),
                rootView.findViewById(R.id.tvBudget),
                rootView.findViewById(R.id.rvBills),
                rootView.findViewById(R.id.tvChart));
    }
}
