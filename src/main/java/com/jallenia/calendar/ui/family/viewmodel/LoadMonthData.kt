package com.jallenia.calendar.ui.family.viewmodel

import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.theme.ledger.LedgerTheme
import com.jallenia.calendar.ui.chart.adapter.ChartTimeTypeModel

/**
 * Loads one month of chart data; only FAMILY and LEDGER books fetch anything, any other booksType
 * returns without a request.
 */
suspend fun LinePieChartViewModel.loadMonthData(
    moneyType: Int,
    chartTimeTypeModel: ChartTimeTypeModel,
    timeType: Int,
    timeIndex: Int,
    monthTimeTypeList: List<ChartTimeTypeModel>
) {
    var params = hashMapOf<String, String>()
    // moneyType 0 is sent as type 1, everything else as type 2
    params["type"] = if (moneyType == 0) "1" else "2"
    params["year"] = chartTimeTypeModel.value1
    params["month"] = chartTimeTypeModel.value2

    if (booksType == BooksType.FAMILY) {
        execute {
            fetchFamilyMonth(params)
        }.success {
            showFamilyMonth(params, moneyType, timeType, timeIndex, monthTimeTypeList, chartTimeTypeModel, it)
        }.defaultFailed().defaultError()
    } else if (booksType == BooksType.LEDGER) {
        // Ledger requests also carry the current book's id, added after the shared keys so family
        // requests never send it.
        params["bookId"] = LedgerTheme.currentBook().bookId.toString()
        execute {
            fetchLedgerMonth(params)
        }.success {
            // Details are fetched only after the month summary succeeds; a failure in either call
            // stops the chain, and the details result is not passed on.
            execute {
                fetchLedgerMonthDetails(params)
            }.success { itemBean ->
                showMonthStatistics(
                    moneyType,
                    timeType,
                    timeIndex,
                    it,
                    monthTimeTypeList,
                    chartTimeTypeModel,
                )
            }.defaultFailed().defaultError()
        }.defaultFailed().defaultError()
    }
}
