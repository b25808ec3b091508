/*
 * Loads one month's statistics for a book and turns them into (name, amount) rows for the selected
 * tab, together with the month's total.
 */
package com.jallenia.calendar.ui.billdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.extension.safeToBigDecimal
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.net.weekStaticApi
import com.jallenia.calendar.ui.chart.viewmodel.chartParams
import kotlinx.coroutines.launch

/**
 * A month's expenses or income: by category (tab 0) or by day (tab 1), as rows of (name, amount).
 */
class PayOrIncomeDetailActivityViewModel : BaseViewModel<Any>() {
    @JvmField
    var selectedIndex = 0
    val total = MutableLiveData<String>()
    val records = MutableLiveData<List<Pair<String, String>>>()

    /** [month] is "yyyy-MM"; [type] "1" expense, "2" income. */
    fun loadRecords(month: String, type: String, books: BooksType) {
        val (y, m) = month.split("-")
        // The month is passed without its leading zero, so "03" becomes "3".
        val params = chartParams(type, y, m.toInt().toString(), books)
        // The tab is captured before the request. onSuccess publishes rows only if the same tab is
        // still selected, so an answer for a tab the user has since left is dropped.
        val index = selectedIndex
        viewModelScope.launch {
            runCatching {
                val static = weekStaticApi().getWeekStatic(params).data
                // The total is set whatever the tab, and reads "0.00" when the statistics have no
                // data.
                total.value = static?.totalAmount ?: "0.00"
                if (index == 0) {
                    weekStaticApi().getWeekStaticRecords(params).data?.records.orEmpty()
                        .map { (it.categoryName ?: "-") to (it.amount ?: "0") }
                } else {
                    // The by-day rows skip days whose amount is zero or missing.
                    static?.lineList.orEmpty().filter { (it.amount ?: "0").safeToBigDecimal().signum() != 0 }
                        .map { (it.date ?: "") to (it.amount ?: "0") }
                }
            }.onSuccess { if (index == selectedIndex) records.value = it }
        }
    }
}
