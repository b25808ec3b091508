/*
 * Builds the chart page's views in onViewCreated. A type tab list follows selectedIndex, and a
 * ranking list is filled from records, with each record turned into a cell by rankingCell for the
 * personal book.
 */
package com.jallenia.calendar.ui.chart.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.ui.chart.activity.LeaderboardActivity
import com.jallenia.calendar.ui.chart.viewmodel.ChartViewModel
import com.jallenia.calendar.ui.chart.viewmodel.rankingCell
import com.jallenia.calendar.ui.common.adapter.TabCellAdapter
import unnamed.ListenerAdapter
import unnamed.ClickDispatcher

/**
 * The 图表 page of MainActivity: the 支出/收入 tabs pick the ranking shown below them, loaded each
 * time the page shows.
 */
class ChartFragment : Fragment(R.layout.fragment_chart) {
    val mViewModel: ChartViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val typeAdapter = TabCellAdapter(listOf("支出", "收入"))
        typeAdapter.setOnItemClickListener(ListenerAdapter(this, 0))
        view.findViewById<RecyclerView>(R.id.rv_type).adapter = typeAdapter
        // The tab highlight follows selectedIndex, so any change the view model makes also moves
        // the highlight.
        mViewModel.selectedIndex.observe(viewLifecycleOwner) { typeAdapter.selectedPosition = it; typeAdapter.notifyDataSetChanged() }
        view.findViewById<View>(R.id.tv_chart_type).setOnClickListener(ClickDispatcher(this, 2))
        val recordAdapter = LeaderboardActivity.RecordAdapter()
        view.findViewById<RecyclerView>(R.id.rv_records).adapter = recordAdapter
        mViewModel.records.observe(viewLifecycleOwner) { list -> recordAdapter.setList(list.map { rankingCell(it, BooksType.PERSONAL) }) }
    }

    override fun onResume() {
        super.onResume()
        // The current index is set again on each resume so the ranking is reloaded, and the !!
        // requires selectedIndex to hold a value by then.
        mViewModel.setSelectedIndex(mViewModel.selectedIndex.value!!)
    }
}
