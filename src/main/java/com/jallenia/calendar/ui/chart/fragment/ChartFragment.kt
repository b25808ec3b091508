package com.jallenia.calendar.ui.chart.fragment

import androidx.fragment.app.Fragment
import com.jallenia.calendar.R

/**
 * The 图表 page of MainActivity.
 */
class ChartFragment : Fragment(R.layout.fragment_chart)
