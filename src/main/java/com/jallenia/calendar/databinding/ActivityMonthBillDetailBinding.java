/*
 * Wraps the activity_month_bill_detail tree: a LinearLayout root with six TextViews. Both inflate
 * overloads end in bind, which looks up each TextView by id once and passes them to the private
 * constructor. After that, the final fields are read directly and never reassigned.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/** View binding of layout activity_month_bill_detail (written by hand in the shape the generator gives). */
public final class ActivityMonthBillDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvMonth;
    public final TextView tvPrev;
    public final TextView tvNext;
    public final TextView tvPay;
    public final TextView tvIncome;
    public final TextView tvBalance;

    /**
     * Every child parameter is a TextView, so only position ties an argument to its field.
     */
    private ActivityMonthBillDetailBinding(LinearLayout rootView, TextView tvMonth, TextView tvPrev, TextView tvNext, TextView tvPay, TextView tvIncome, TextView tvBalance) {
        this.rootView = rootView;
        this.tvMonth = tvMonth;
        this.tvPrev = tvPrev;
        this.tvNext = tvNext;
        this.tvPay = tvPay;
        this.tvIncome = tvIncome;
        this.tvBalance = tvBalance;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMonthBillDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMonthBillDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params; the root is added to it
        // afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_month_bill_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMonthBillDetailBinding bind(View rootView) {
        // With six same-typed TextViews, an id placed in the wrong slot binds the wrong view with
        // no error. Any view with one of these ids that is not a TextView throws
        // ClassCastException.
        return new ActivityMonthBillDetailBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tvMonth),
                rootView.findViewById(R.id.tvPrev),
                rootView.findViewById(R.id.tvNext),
                rootView.findViewById(R.id.tvPay),
                rootView.findViewById(R.id.tvIncome),
                rootView.findViewById(R.id.tvBalance));
    }
}
