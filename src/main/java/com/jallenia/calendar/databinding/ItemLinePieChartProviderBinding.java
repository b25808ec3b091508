/*
 * Binds the item_line_pie_chart_provider layout: a LinearLayout root holding a title and a
 * description TextView, a RecyclerView of tabs, an MPAndroidChart LineChart and PieChart, and a
 * LinearLayout for pie records. inflate builds the view tree and passes its root to bind. bind
 * looks each child up by id and keeps it in a public final field for the caller to fill.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.jallenia.calendar.R;

/**
 * View binding of layout item_line_pie_chart_provider (written by hand in the shape the generator gives).
 */
public final class ItemLinePieChartProviderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvChartTitle;
    public final TextView tvChartDesc;
    public final RecyclerView rvTabs;
    public final LineChart lineChart;
    public final PieChart pieChart;
    public final LinearLayout llPieRecords;

    private ItemLinePieChartProviderBinding(LinearLayout rootView, TextView tvChartTitle, TextView tvChartDesc, RecyclerView rvTabs, LineChart lineChart, PieChart pieChart, LinearLayout llPieRecords) {
        this.rootView = rootView;
        this.tvChartTitle = tvChartTitle;
        this.tvChartDesc = tvChartDesc;
        this.rvTabs = rvTabs;
        this.lineChart = lineChart;
        this.pieChart = pieChart;
        this.llPieRecords = llPieRecords;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemLinePieChartProviderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLinePieChartProviderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps parent's layout params on the root;
        // attachToParent then adds the root by hand, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_line_pie_chart_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each local's declared type fixes the class that the view with that id must have; a view of
     * another class makes the assignment throw ClassCastException.
     */
    public static ItemLinePieChartProviderBinding bind(View rootView) {
        TextView tvChartTitle = rootView.findViewById(R.id.tv_chart_title);
        TextView tvChartDesc = rootView.findViewById(R.id.tv_chart_desc);
        RecyclerView rvTabs = rootView.findViewById(R.id.rv_chart_tabs);
        LineChart lineChart = rootView.findViewById(R.id.line_chart);
        PieChart pieChart = rootView.findViewById(R.id.pie_chart);
        LinearLayout llPieRecords = rootView.findViewById(R.id.ll_pie_records);
        // The root must be a LinearLayout; bind does not inflate, so calling it twice on one root
        // yields two bindings to the same views.
        return new ItemLinePieChartProviderBinding((LinearLayout) rootView, tvChartTitle, tvChartDesc, rvTabs, lineChart, pieChart, llPieRecords);
    }
}
