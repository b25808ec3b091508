package com.jallenia.calendar.ui.family.viewmodel

import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.theme.ledger.LedgerTheme
import com.jallenia.calendar.ui.chart.adapter.ChartTimeTypeModel

/**
 * Loads one week's chart data for the current book type and hands the result to the matching
 * success handler. Book types other than FAMILY and LEDGER send no request.
 */
internal suspend fun LinePieChartViewModel.doGetWeekDataBlock(
    moneyType: Int,
    chartTimeTypeModel: ChartTimeTypeModel,
    timeType: Int,
    timeIndex: Int,
    weekTimeTypeList: List<ChartTimeTypeModel>
) {
    val params = hashMapOf<String, String>().apply {
        // moneyType 0 is sent as type 1, any other value as type 2
        this["type"] = (if (moneyType == 0) 1 else 2).toString()
        // value1 and value2 of the selected time model are used as the start and end dates of the
        // range.
        this["startDate"] = chartTimeTypeModel.value1
        this["endDate"] = chartTimeTypeModel.value2
    }

    when (booksType) {
        BooksType.FAMILY -> {
            execute {
                familyWeekDataRequest(params)
            }.success {
                weekDataFamilySuccess(
                    params = params,
                    moneyType = moneyType,
                    timeType = timeType,
                    timeIndex = timeIndex,
                    weekTimeTypeList = weekTimeTypeList,
                    chartTimeTypeModel = chartTimeTypeModel
                )
            }.defaultFailed().defaultError()
        }

        BooksType.LEDGER -> {
            // Only ledger requests carry bookId, read from the current book at call time; family
            // requests are sent without it.
            params["bookId"] = LedgerTheme.currentBook().id.toString()
            execute {
                ledgerWeekDataRequest(params)
            }.success {
                weekDataLedgerSuccess(
                    params = params,
                    moneyType = moneyType,
                    timeType = timeType,
                    timeIndex = timeIndex,
                    weekTimeTypeList = weekTimeTypeList,
                    chartTimeTypeModel = chartTimeTypeModel
                )
            }.defaultFailed().defaultError()
        }

        else -> {}
    }
}
