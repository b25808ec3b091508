package com.jallenia.calendar.ui.chart.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.chart.viewmodel.ChartViewModel

/**
 * The 图表 page of MainActivity.
 */
class ChartFragment : Fragment(R.layout.fragment_chart) {
    val mViewModel: ChartViewModel by viewModels()
}
