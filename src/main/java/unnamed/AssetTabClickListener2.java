/*
 * Click handler for the second tab of the asset management chart screen. When that tab is not
 * already selected, it restyles the three tab headers so that only the second looks selected and
 * stores 1 in the activity's selectedTab field. It then sets the chart title, hides the net assets
 * row, shows the pie chart and the asset leaderboard label, and reloads the data. In this handler
 * the value 1 stands for the second tab, since that is the header it selects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jallenia.base.extension.Extension_ViewKt;
import com.jallenia.calendar.databinding.ActivityAssetManagementChartBinding;
import com.jallenia.calendar.ui.billdetail.activity.AssetManagementChartActivity;
import com.github.mikephil.charting.charts.PieChart;

public final class AssetTabClickListener2 implements View.OnClickListener {
    public final AssetManagementChartActivity activity;
    public final ActivityAssetManagementChartBinding binding;

    public AssetTabClickListener2(AssetManagementChartActivity assetManagementChartActivity, ActivityAssetManagementChartBinding activityAssetManagementChartBinding) {
        this.activity = assetManagementChartActivity;
        this.binding = activityAssetManagementChartBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AssetManagementChartActivity assetManagementChartActivity = this.activity;
        Intrinsics.checkNotNullParameter(assetManagementChartActivity, "this$0");
        ActivityAssetManagementChartBinding activityAssetManagementChartBinding = this.binding;
        Intrinsics.checkNotNullParameter(activityAssetManagementChartBinding, "$this_apply");
        // A click on the tab that is already selected does nothing, so a repeated click neither
        // restyles the headers nor reloads.
        if (1 != assetManagementChartActivity.selectedTab) {
            AppCompatTextView tvTab1 = activityAssetManagementChartBinding.tvTab1;
            Intrinsics.checkNotNullExpressionValue(tvTab1, "tvTab1");
            AppCompatImageView ivTab1 = activityAssetManagementChartBinding.ivTab1;
            Intrinsics.checkNotNullExpressionValue(ivTab1, "ivTab1");
            // The headers are set by passing each text and icon pair to the activity's static
            // selectTab and unselectTab helpers.
            AssetManagementChartActivity.unselectTab(tvTab1, ivTab1);
            AppCompatTextView tvTab2 = activityAssetManagementChartBinding.tvTab2;
            Intrinsics.checkNotNullExpressionValue(tvTab2, "tvTab2");
            AppCompatImageView ivTab2 = activityAssetManagementChartBinding.ivTab2;
            Intrinsics.checkNotNullExpressionValue(ivTab2, "ivTab2");
            AssetManagementChartActivity.selectTab(tvTab2, ivTab2);
            AppCompatTextView tvTab3 = activityAssetManagementChartBinding.tvTab3;
            Intrinsics.checkNotNullExpressionValue(tvTab3, "tvTab3");
            AppCompatImageView ivTab3 = activityAssetManagementChartBinding.ivTab3;
            Intrinsics.checkNotNullExpressionValue(ivTab3, "ivTab3");
            AssetManagementChartActivity.unselectTab(tvTab3, ivTab3);
            // This is set before loadData runs, so the guard above stops later clicks on this tab.
            assetManagementChartActivity.selectedTab = 1;
            // The title is a fixed literal, not a string resource.
            activityAssetManagementChartBinding.tvChartTitle.setText("负债走势图");
            LinearLayout linearLayout = activityAssetManagementChartBinding.llNetAssets;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "llNetAssets");
            // For this tab the net assets row is hidden, while the pie chart and the leaderboard
            // label are made visible.
            Extension_ViewKt.setGone(linearLayout);
            PieChart pieChart = activityAssetManagementChartBinding.pieChart;
            Intrinsics.checkNotNullExpressionValue(pieChart, "pieChart");
            Extension_ViewKt.setVisible(pieChart);
            AppCompatTextView tvAssetLeaderboard = activityAssetManagementChartBinding.tvAssetLeaderboard;
            Intrinsics.checkNotNullExpressionValue(tvAssetLeaderboard, "tvAssetLeaderboard");
            Extension_ViewKt.setVisible(tvAssetLeaderboard);
            // The reload comes last, after all the view changes for this tab are in place.
            assetManagementChartActivity.loadData();
        }
    }
}
