/*
 * Click handler for the first tab of the asset management chart screen. If another tab is
 * selected, it marks tab 1 selected and tabs 2 and 3 unselected, and stores index 0 on the
 * activity. It then sets the chart title, hides the net-assets row, shows the pie chart and the
 * leaderboard label, and reloads data. A click while tab 0 is already selected does nothing, so
 * the reload happens only on a real tab change.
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

public final class AssetTabClickListener implements View.OnClickListener {
  /**
   * Its selectedTab field and its loadData method are what this listener reads and drives.
   */
  public final AssetManagementChartActivity activity;
  public final ActivityAssetManagementChartBinding binding;

  public AssetTabClickListener(AssetManagementChartActivity activity, ActivityAssetManagementChartBinding binding) {
    this.activity = activity;
    this.binding = binding;
  }

  @Override
  public void onClick(View v) {
    AssetManagementChartActivity activity = this.activity;
    ActivityAssetManagementChartBinding binding = this.binding;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(binding, "$this_apply");
    if (activity.selectedTab != 0) {
      AppCompatTextView tvTab1 = binding.tvTab1;
      Intrinsics.checkNotNullExpressionValue(tvTab1, "tvTab1");
      AppCompatImageView ivTab1 = binding.ivTab1;
      Intrinsics.checkNotNullExpressionValue(ivTab1, "ivTab1");
      AssetManagementChartActivity.selectTab(tvTab1, ivTab1);
      AppCompatTextView tvTab2 = binding.tvTab2;
      Intrinsics.checkNotNullExpressionValue(tvTab2, "tvTab2");
      AppCompatImageView ivTab2 = binding.ivTab2;
      Intrinsics.checkNotNullExpressionValue(ivTab2, "ivTab2");
      AssetManagementChartActivity.unselectTab(tvTab2, ivTab2);
      AppCompatTextView tvTab3 = binding.tvTab3;
      Intrinsics.checkNotNullExpressionValue(tvTab3, "tvTab3");
      AppCompatImageView ivTab3 = binding.ivTab3;
      Intrinsics.checkNotNullExpressionValue(ivTab3, "ivTab3");
      AssetManagementChartActivity.unselectTab(tvTab3, ivTab3);
      // The index is stored before loadData is called, so anything loadData reads from selectedTab
      // already reports tab 0.
      activity.selectedTab = 0;
      // The title text means "asset trend chart".
      binding.tvChartTitle.setText("资产走势图");
      LinearLayout layout = binding.llNetAssets;
      Intrinsics.checkNotNullExpressionValue(layout, "llNetAssets");
      // Tab 0 layout: the net-assets row is gone, and the pie chart and leaderboard label are
      // visible.
      Extension_ViewKt.setGone(layout);
      PieChart chart = binding.pieChart;
      Intrinsics.checkNotNullExpressionValue(chart, "pieChart");
      Extension_ViewKt.setVisible(chart);
      AppCompatTextView textView = binding.tvAssetLeaderboard;
      Intrinsics.checkNotNullExpressionValue(textView, "tvAssetLeaderboard");
      Extension_ViewKt.setVisible(textView);
      activity.loadData();
    }
  }
}
