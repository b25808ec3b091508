package unnamed

import com.jallenia.calendar.databinding.ActivityAssetManagementChartBinding
import com.jallenia.calendar.ui.billdetail.activity.AssetManagementChartActivity
import java.util.Calendar
import java.util.Date

/** The year picker of [AssetManagementChartActivity]: the picked year is shown and the chart loads again. */
class YearSelectListener(
    private val activity: AssetManagementChartActivity,
    private val binding: ActivityAssetManagementChartBinding,
) : OnDateChangeListener {
    override fun onDateSelected(date: Date) {
        // Stored first, so both the label and the load below see the new year.
        activity.selectedYear = Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)
        binding.tvYear.text = "${activity.selectedYear}年"
        activity.loadData()
    }
}
