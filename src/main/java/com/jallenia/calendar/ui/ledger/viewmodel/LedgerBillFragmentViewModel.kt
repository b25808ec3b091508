/*
 * Holds the pager's month and fetches two totals for it from weekStaticApi: type "1" goes into pay
 * and type "2" into income. Each request runs in its own coroutine on viewModelScope.
 */
package com.jallenia.calendar.ui.ledger.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.net.weekStaticApi
import com.jallenia.calendar.ui.chart.viewmodel.chartParams
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

/** The month that the ledger's bill pager shows (its first day), with its expense and income totals. */
class LedgerBillFragmentViewModel : ViewModel() {
    @JvmField
    val selectedDate = MutableLiveData<Date>()
    val pay = MutableLiveData<String>()
    val income = MutableLiveData<String>()

    fun loadTotals(month: Date) {
        val calendar = Calendar.getInstance().apply { time = month }
        for ((type, total) in listOf("1" to pay, "2" to income)) {
            // Calendar.MONTH is zero-based, so adding one gives the calendar month; for March the
            // year and "3" are sent.
            val params = chartParams(type, "${calendar.get(Calendar.YEAR)}", "${calendar.get(Calendar.MONTH) + 1}", BooksType.LEDGER)
            // A thrown error, null data or a null totalAmount all show "0.00", so a failed load
            // looks the same as an empty month.
            viewModelScope.launch { total.value = runCatching { weekStaticApi().getWeekStatic(params) }.getOrNull()?.data?.totalAmount ?: "0.00" }
        }
    }
}
