package com.jallenia.calendar.ui.chart.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.chart.viewmodel.ChartViewModel
import unnamed.ClickDispatcher

/**
 * The 图表 page of MainActivity.
 */
class ChartFragment : Fragment(R.layout.fragment_chart) {
    val mViewModel: ChartViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.tv_chart_type).setOnClickListener(ClickDispatcher(this, 2))
    }
}
