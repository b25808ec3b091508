/*
 * Draws a view-type-12 cell from a LinePieChartModel: the line chart from its points, the pie from
 * its slices coloured by the records, and a text legend. The tab strip is wired once per holder in
 * onViewHolderCreated. convert refills the charts and the legend on every bind. Switching tabs
 * goes through updateSelection.
 */
package com.jallenia.calendar.ui.common.adapter.provider

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ItemLinePieChartProviderBinding
import com.jallenia.calendar.ui.common.adapter.CommonCellModel
import com.jallenia.calendar.ui.common.adapter.TabCellAdapter
import unnamed.ItemClickHandler

/**
 * The line chart of a range and its pie chart with the legend, one at a time behind two tabs.
 */
class LinePieChartProvider : BaseItemProvider<CommonCellModel>() {
    override val layoutId: Int = R.layout.item_line_pie_chart_provider

    override val itemViewType: Int = 12

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val binding = ItemLinePieChartProviderBinding.bind(viewHolder.itemView)
        // Tab 0 is 折线图 (line chart) and tab 1 is 饼图 (pie chart), matching the positions
        // updateSelection takes.
        val tabAdapter = TabCellAdapter(listOf("折线图", "饼图"))
        binding.rvTabs.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTabs.adapter = tabAdapter
        tabAdapter.setOnItemClickListener(ItemClickHandler(tabAdapter, binding))
        // A new holder starts on the line chart. The tab adapter's selectedPosition also defaults
        // to 0, so the highlight agrees with it.
        updateSelection(binding, 0)
    }

    override fun convert(helper: BaseViewHolder, item: CommonCellModel) {
        val model = item.data as LinePieChartModel
        val binding = ItemLinePieChartProviderBinding.bind(helper.itemView)
        binding.tvChartTitle.text = model.lineChartModel.title
        binding.tvChartDesc.text = model.lineChartModel.desc
        binding.lineChart.setData(LineData(LineDataSet(model.lineChartModel.data, "")))
        val records = model.pieChartModel.records
        binding.pieChart.setData(PieData(PieDataSet(model.pieChartModel.data, "").apply {
            // Slice colours are taken from records in order, so the i-th record colours the i-th
            // pie entry; data and records line up by index.
            setColors(records.map { it.recordColor })
        }))
        // The legend is rebuilt from scratch, so a recycled row keeps no entries from its earlier
        // item.
        binding.llPieRecords.removeAllViews()
        records.forEach { record ->
            val text = SpannableString("● ${record.title}  ${record.amount}")
            // Only the first character, the dot, takes the record colour; the rest keeps
            // textColor. An example is "● 餐饮  35.00".
            text.setSpan(ForegroundColorSpan(record.recordColor), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.llPieRecords.addView(TextView(binding.root.context).apply {
                setTextColor(record.textColor)
                this.text = text
            })
        }
    }

    companion object {
        /**
         * Shows the line chart (0) or the pie chart with its legend (1).
         */
        @JvmStatic
        fun updateSelection(binding: ItemLinePieChartProviderBinding, position: Int) {
            // Any position other than 0 or 1 hides both views. On the pie side, the chart's parent
            // view is toggled rather than the chart itself.
            binding.lineChart.visibility = if (position == 0) View.VISIBLE else View.GONE
            (binding.pieChart.parent as View).visibility = if (position == 1) View.VISIBLE else View.GONE
        }
    }
}
