/*
 * Holds the views of fragment_line_pie_chart: pay and income TextViews, week, month and year
 * TextViews, and two RecyclerViews, rvTime and rvChart, under a LinearLayout root. Every instance
 * goes inflate → bind → private constructor, with all lookups done up front in bind. The fields
 * are final, so switching periods or chart data works on these same view objects and never touches
 * the binding.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jallenia.calendar.R;

/**
 * View binding of layout fragment_line_pie_chart (written by hand in the shape the generator gives).
 */
public final class FragmentLinePieChartBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvPay;
    public final TextView tvIncome;
    public final TextView tvWeek;
    public final TextView tvMonth;
    public final TextView tvYear;
    public final RecyclerView rvTime;
    public final RecyclerView rvChart;

    private FragmentLinePieChartBinding(LinearLayout rootView, TextView tvPay, TextView tvIncome, TextView tvWeek, TextView tvMonth, TextView tvYear, RecyclerView rvTime, RecyclerView rvChart) {
        this.rootView = rootView;
        this.tvPay = tvPay;
        this.tvIncome = tvIncome;
        this.tvWeek = tvWeek;
        this.tvMonth = tvMonth;
        this.tvYear = tvYear;
        this.rvTime = rvTime;
        this.rvChart = rvChart;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation; a parent can be supplied later by adding getRoot().
     */
    public static FragmentLinePieChartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLinePieChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is asked not to attach so it returns the inflated root. It would return
        // parent otherwise. A non-null parent is required when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_line_pie_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLinePieChartBinding bind(View rootView) {
        // Each lookup is stored in a typed local, so a widget of the wrong class fails at its own
        // line with ClassCastException. A missing id gives a null local that is stored unchanged.
        TextView tvPay = rootView.findViewById(R.id.tv_pay);
        TextView tvIncome = rootView.findViewById(R.id.tv_income);
        TextView tvWeek = rootView.findViewById(R.id.tv_week);
        TextView tvMonth = rootView.findViewById(R.id.tv_month);
        TextView tvYear = rootView.findViewById(R.id.tv_year);
        RecyclerView rvTime = rootView.findViewById(R.id.rv_time);
        RecyclerView rvChart = rootView.findViewById(R.id.rv_chart);
        return new FragmentLinePieChartBinding((LinearLayout) rootView, tvPay, tvIncome, tvWeek, tvMonth, tvYear, rvTime, rvChart);
    }
}
