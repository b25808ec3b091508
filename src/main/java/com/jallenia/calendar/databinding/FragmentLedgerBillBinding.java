package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.jallenia.calendar.R;

/**
 * View binding of layout fragment_ledger_bill (written by hand in the shape the generator gives).
 */
public final class FragmentLedgerBillBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ViewPager2 vpMonth;
    public final TextView tvPay;
    public final TextView tvIncome;

    private FragmentLedgerBillBinding(LinearLayout rootView, ViewPager2 vpMonth, TextView tvPay, TextView tvIncome) {
        this.rootView = rootView;
        this.vpMonth = vpMonth;
        this.tvPay = tvPay;
        this.tvIncome = tvIncome;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLedgerBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLedgerBillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ledger_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLedgerBillBinding bind(View rootView) {
        return new FragmentLedgerBillBinding((LinearLayout) rootView, rootView.findViewById(R.id.vp_month),
                rootView.findViewById(R.id.tv_pay), rootView.findViewById(R.id.tv_income));
    }
}
