/*
 * Shows the chart cells of one book for a money type and a period kind. The book comes from the
 * books_type argument, which newInstance sets. The expense/income and week/month/year tabs set
 * moneyType and timeType, then call load. load highlights the tabs, tells the period adapter how
 * to format, and asks the view model for data. Results come back through cellModels,
 * timeTypeListLiveData and timeIndexLiveData.
 */
package com.jallenia.calendar.ui.family.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.FragmentLinePieChartBinding
import com.jallenia.calendar.ui.chart.adapter.ChartTimeTypeModel
import com.jallenia.calendar.ui.common.adapter.CommonCellAdapter
import com.jallenia.calendar.ui.family.viewmodel.LinePieChartViewModel
import unnamed.EventRouter

/**
 * The line and pie chart of a family book or ledger: expense or income, by week, month or year,
 * with a tab per period.
 */
class LinePieChartFragment : Fragment(R.layout.fragment_line_pie_chart) {
    val mViewModel: LinePieChartViewModel by viewModels()

    /**
     * 0 is expense and 1 is income, by position in moneyTabs.
     */
    private var moneyType = 0
    /**
     * 0 is week, 1 month and 2 year, by position in timeTabs; TimeTabAdapter formats with the same
     * values.
     */
    private var timeType = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentLinePieChartBinding.bind(view)
        // The book is set before the first load, so the first request already uses the right book.
        mViewModel.setBooksType(arguments?.getSerializable("books_type") as? BooksType ?: BooksType.PERSONAL)

        val cellAdapter = CommonCellAdapter()
        binding.rvChart.layoutManager = LinearLayoutManager(requireContext())
        binding.rvChart.adapter = cellAdapter
        mViewModel.cellModels.observe(viewLifecycleOwner) { cellAdapter.setList(it) }

        val timeAdapter = TimeTabAdapter()
        binding.rvTime.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvTime.adapter = timeAdapter
        // Clicks on a period tab go to an EventRouter built with this fragment and 2.
        timeAdapter.setOnItemClickListener(EventRouter(this, 2))
        mViewModel.timeTypeListLiveData.observe(viewLifecycleOwner) { timeAdapter.setList(it) }
        mViewModel.timeIndexLiveData.observe(viewLifecycleOwner) {
            timeAdapter.selected = it
            // A full refresh is needed because only selected changed, and convert reads it only on
            // rebind. The list then scrolls to the selected period.
            timeAdapter.notifyDataSetChanged()
            binding.rvTime.scrollToPosition(it)
        }

        val moneyTabs = listOf(binding.tvPay, binding.tvIncome)
        val timeTabs = listOf(binding.tvWeek, binding.tvMonth, binding.tvYear)
        fun load() {
            moneyTabs.forEachIndexed { i, tab -> tab.isSelected = i == moneyType }
            timeTabs.forEachIndexed { i, tab -> tab.isSelected = i == timeType }
            // timeType is set on the adapter before loadData, so a period list published for this
            // request is formatted for the new kind.
            timeAdapter.timeType = timeType
            mViewModel.loadData(moneyType, timeType)
        }
        moneyTabs.forEachIndexed { i, tab -> tab.setOnClickListener { moneyType = i; load() } }
        timeTabs.forEachIndexed { i, tab -> tab.setOnClickListener { timeType = i; load() } }
        // The first load shows expense by week.
        load()
    }

    /**
     * The period tabs: "03.04-03.10" for a week, "2024年3月" for a month, "2024年" for a year.
     */
    class TimeTabAdapter : BaseQuickAdapter<ChartTimeTypeModel, BaseViewHolder>(R.layout.item_chart_time_tab) {
        var timeType = 0
        var selected = -1

        override fun convert(holder: BaseViewHolder, item: ChartTimeTypeModel) {
            holder.setText(R.id.tv_time_tab, when (timeType) {
                // The values need at least five characters: "2024-03-04" and "2024-03-10" give
                // "03.04-03.10".
                0 -> item.value1.substring(5).replace('-', '.') + "-" + item.value2.substring(5).replace('-', '.')
                1 -> "${item.value1}年${item.value2}月"
                else -> "${item.value1}年"
            })
            holder.itemView.isSelected = holder.bindingAdapterPosition == selected
        }
    }

    companion object {
        fun newInstance(booksType: BooksType) = LinePieChartFragment().apply {
            arguments = Bundle().apply { putSerializable("books_type", booksType) }
        }
    }
}
