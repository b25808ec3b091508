package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jallenia.base.extension.Extension_ViewKt;
import com.jallenia.calendar.databinding.ActivityAssetManagementChartBinding;
import com.jallenia.calendar.ui.billdetail.activity.AssetManagementChartActivity;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Switches the chart screen to the first tab and reloads its data.
 */
public final class AssetTabClickListener implements View.OnClickListener {
  public final AssetManagementChartActivity activity;
  public final ActivityAssetManagementChartBinding binding;

  public AssetTabClickListener(AssetManagementChartActivity activity, ActivityAssetManagementChartBinding binding) {
    this.activity = activity;
    this.binding = binding;
  }

  @Override
  public void onClick(View v) {
    int index = AssetManagementChartActivity.initMarker;
    AssetManagementChartActivity activity = this.activity;
    ActivityAssetManagementChartBinding binding = this.binding;
    // Both captured references must be non-null; the checks throw otherwise.
    NullChecks.checkNotNullParameter(activity, "this$0");
    NullChecks.checkNotNullParameter(binding, "$this_apply");
    // Clicking the tab that is already selected does nothing, so the data is not reloaded.
    if (activity.selectedTab != 0) {
      AppCompatTextView text = binding.tvTab1;
      NullChecks.checkNotNullExpressionValue(text, "tvTab1");
      AppCompatImageView icon = binding.ivTab1;
      NullChecks.checkNotNullExpressionValue(icon, "ivTab1");
      // Tab 1 is highlighted and tabs 2 and 3 are cleared before selectedTab changes.
      AssetManagementChartActivity.selectTab(text, icon);
      AppCompatTextView text1 = binding.tvTab2;
      NullChecks.checkNotNullExpressionValue(text1, "tvTab2");
      AppCompatImageView tab2 = binding.ivTab2;
      NullChecks.checkNotNullExpressionValue(tab2, "ivTab2");
      AssetManagementChartActivity.unselectTab(text1, tab2);
      AppCompatTextView text2 = binding.tvTab3;
      NullChecks.checkNotNullExpressionValue(text2, "tvTab3");
      AppCompatImageView tab3 = binding.ivTab3;
      NullChecks.checkNotNullExpressionValue(tab3, "ivTab3");
      AssetManagementChartActivity.unselectTab(text2, tab3);
      activity.selectedTab = 0;
      binding.tvChartTitle.setText("资产走势图");
      LinearLayout layout = binding.llNetAssets;
      NullChecks.checkNotNullExpressionValue(layout, "llNetAssets");
      // Tab 0 hides the net-assets block and shows the pie chart and the leaderboard.
      Extension_ViewKt.setGone(layout);
      PieChart chart = binding.pieChart;
      NullChecks.checkNotNullExpressionValue(chart, "pieChart");
      Extension_ViewKt.setVisibility(chart);
      AppCompatTextView textView = binding.tvAssetLeaderboard;
      NullChecks.checkNotNullExpressionValue(textView, "tvAssetLeaderboard");
      Extension_ViewKt.setVisibility(textView);
      activity.loadData();
    }
  }
}
