/*
 * Binds fragment_ledger_bill: a LinearLayout root with search and setting TextViews, a
 * clMonthDayStart ConstraintLayout and its close TextView, pay, income, amountToggle and
 * tvCalendar TextViews, and a vpMonth ViewPager2. inflate creates the tree and bind looks up all
 * nine ids in one call to the private constructor. The constructor takes vpMonth before the pay
 * and income views, an order that differs from the field declarations.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.jallenia.calendar.R;

/**
 * View binding of layout fragment_ledger_bill (written by hand in the shape the generator gives).
 */
public final class FragmentLedgerBillBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Declared as a TextView despite the iv prefix; the layout's iv_search view must therefore be
     * a TextView or bind throws.
     */
    public final TextView ivSearch;
    public final TextView ivSetting;
    public final ConstraintLayout clMonthDayStart;
    public final TextView ivMonthDayStartClose;
    public final TextView tvPay;
    public final TextView tvIncome;
    public final TextView amountToggle;
    public final TextView tvCalendar;
    public final ViewPager2 vpMonth;

    /**
     * The parameter order differs from the field order, since vpMonth sits sixth here. Callers
     * must follow this list, not the fields.
     */
    private FragmentLedgerBillBinding(LinearLayout rootView, TextView ivSearch, TextView ivSetting, ConstraintLayout clMonthDayStart, TextView ivMonthDayStartClose, ViewPager2 vpMonth, TextView tvPay, TextView tvIncome, TextView amountToggle, TextView tvCalendar) {
        this.rootView = rootView;
        this.ivSearch = ivSearch;
        this.ivSetting = ivSetting;
        this.clMonthDayStart = clMonthDayStart;
        this.ivMonthDayStartClose = ivMonthDayStartClose;
        this.tvPay = tvPay;
        this.tvIncome = tvIncome;
        this.amountToggle = amountToggle;
        this.tvCalendar = tvCalendar;
        this.vpMonth = vpMonth;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent.
     */
    public static FragmentLedgerBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLedgerBillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root. The root is attached below
        // only when asked, and only with a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ledger_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLedgerBillBinding bind(View rootView) {
        // Arguments are positional. vp_month is passed sixth to match the constructor's ViewPager2
        // slot. Moving it after tv_pay would send a ViewPager2 where a TextView is expected and
        // throw ClassCastException.
        return new FragmentLedgerBillBinding((LinearLayout) rootView, rootView.findViewById(R.id.iv_search), rootView.findViewById(R.id.iv_setting),
                rootView.findViewById(R.id.cl_month_day_start), rootView.findViewById(R.id.iv_month_day_start_close), rootView.findViewById(R.id.vp_month),
                rootView.findViewById(R.id.tv_pay), rootView.findViewById(R.id.tv_income), rootView.findViewById(R.id.amount_toggle), rootView.findViewById(R.id.tv_calendar));
    }
}
