package com.jallenia.calendar.ui.family.viewmodel

import com.jallenia.base.extension.safeToBigDecimal
import com.jallenia.calendar.data.bean.WeekStaticBean
import com.jallenia.calendar.theme.person.AppTheme
import com.jallenia.calendar.ui.chart.adapter.ChartMarkerHomeViewModel
import com.jallenia.calendar.ui.common.view.LineChartMarkerModel
import com.github.mikephil.charting.data.Entry
import unnamed.TypeEntityLookup

private fun LinePieChartViewModel.addLineEntries(
    weekStaticBean: WeekStaticBean,
    moneyType: Int,
    lineChartList: MutableList<Entry>
) {
    weekStaticBean.lineList?.toList()?.forEachIndexed { index, bean ->

        val tradeList = bean.recordList?.toList() ?: listOf()
        val markerList = mutableListOf<ChartMarkerHomeViewModel>()
        tradeList.forEach {
            val type = it.iconName?.toIntOrNull()
            val mType = AppTheme.typeIndex(booksType)
            // When iconName is missing or not numeric, type 1 is used. Records with no matching
            // type get no marker line.
            TypeEntityLookup.findType(mType, type ?: 1)?.let { typeBean ->
                markerList.add(
                    ChartMarkerHomeViewModel(
                        typeBean.selectIcon,
                        "${it.date ?: ""}  ${it.categoryName ?: ""}   ${it.amount}"
                    )
                )
            }
        }

        // A missing amount becomes 0, so the point still plots at zero.
        val amount = bean.amount?.safeToBigDecimal()?.toFloat() ?: 0f
        val marker = LineChartMarkerModel(
            "最大三笔交易", markerList,
            "当日总" + (if (moneyType == 0) "支出" else "收入") + "：$amount",
            bean.date ?: ""
        )
        // The x value is the position in lineList, not the date. The marker carries the date text.
        lineChartList.add(Entry(marker, index, amount))
    }
}
