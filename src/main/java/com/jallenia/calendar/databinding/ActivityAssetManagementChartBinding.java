package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.github.mikephil.charting.charts.PieChart;
import com.jallenia.calendar.R;

public final class ActivityAssetManagementChartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvTab1;

    @NonNull
    public final AppCompatTextView tvTab2;

    @NonNull
    public final AppCompatTextView tvTab3;

    @NonNull
    public final AppCompatImageView ivTab1;

    @NonNull
    public final AppCompatImageView ivTab2;

    @NonNull
    public final AppCompatImageView ivTab3;

    @NonNull
    public final TextView tvChartTitle;

    @NonNull
    public final LinearLayout llNetAssets;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final AppCompatTextView tvAssetLeaderboard;

    @NonNull
    public final TextView tvYear;

    private ActivityAssetManagementChartBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTab1, @NonNull AppCompatTextView tvTab2, @NonNull AppCompatTextView tvTab3, @NonNull AppCompatImageView ivTab1, @NonNull AppCompatImageView ivTab2, @NonNull AppCompatImageView ivTab3, @NonNull TextView tvChartTitle, @NonNull LinearLayout llNetAssets, @NonNull PieChart pieChart, @NonNull AppCompatTextView tvAssetLeaderboard, @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.ivTab1 = ivTab1;
        this.ivTab2 = ivTab2;
        this.ivTab3 = ivTab3;
        this.tvChartTitle = tvChartTitle;
        this.llNetAssets = llNetAssets;
        this.pieChart = pieChart;
        this.tvAssetLeaderboard = tvAssetLeaderboard;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAssetManagementChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAssetManagementChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_asset_management_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAssetManagementChartBinding bind(@NonNull View rootView) {
        return new ActivityAssetManagementChartBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tvTab1),
                rootView.findViewById(R.id.tvTab2),
                rootView.findViewById(R.id.tvTab3),
                rootView.findViewById(R.id.ivTab1),
                rootView.findViewById(R.id.ivTab2),
                rootView.findViewById(R.id.ivTab3),
                rootView.findViewById(R.id.tvChartTitle),
                rootView.findViewById(R.id.llNetAssets),
                rootView.findViewById(R.id.pieChart),
                rootView.findViewById(R.id.tvAssetLeaderboard),
                rootView.findViewById(R.id.tvYear));
    }
}
