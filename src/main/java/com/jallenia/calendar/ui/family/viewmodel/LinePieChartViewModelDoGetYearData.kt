package com.jallenia.calendar.ui.family.viewmodel

import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.theme.ledger.LedgerTheme
import com.jallenia.calendar.ui.chart.adapter.ChartTimeTypeModel

private suspend fun LinePieChartViewModel.doGetYearData(
    moneyType: Int,
    chartTimeTypeModel: ChartTimeTypeModel,
    timeType: Int,
    timeIndex: Int,
    yearTimeTypeList: MutableList<ChartTimeTypeModel>
) {
    val params = hashMapOf<String, String>().apply {
        // The request uses 1 for expense and 2 for income, so moneyType 0 maps to "1" and any
        // other value maps to "2".
        put("type", if (moneyType == 0) "1" else "2")//1支出 2收入
        put("year", chartTimeTypeModel.value1)
    }

    when (booksType) {
        BooksType.FAMILY -> {

            execute {
                familyYearRequest(params)
            }.success { weekStaticBean ->
                execute {
                    // The records request starts only after the year totals succeed, and both
                    // results must be present before refreshData runs. Either call failing stops
                    // the chain at the default handlers.
                    familyYearRecordsRequest(params)
                }.success {
                    refreshData(
                        moneyType, timeType, timeIndex, weekStaticBean, yearTimeTypeList,
                        it, chartTimeTypeModel
                    )
                }.defaultFailed().defaultError()
            }.defaultFailed().defaultError()
        }
        BooksType.LEDGER -> {
            // Only the ledger branch adds bookId, so the family requests never carry it.
            params["bookId"] = LedgerTheme.currentBook().id.toString()

            execute {
                ledgerYearRequest(params)
            }.success { weekStaticBean ->
                execute {
                    yearRecordsRequest(params)
                }.success {
                    refreshData(
                        moneyType, timeType, timeIndex, weekStaticBean, yearTimeTypeList,
                        it, chartTimeTypeModel
                    )
                }.defaultFailed().defaultError()
            }.defaultFailed().defaultError()
        }
        else -> {
        }
    }
}
