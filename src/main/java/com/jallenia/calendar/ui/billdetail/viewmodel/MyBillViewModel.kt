/*
 * Builds a year's monthly bill summary from two chart-statistics calls, one for expense ("1") and
 * one for income ("2"), reading each month by its position in each lineList.
 */
package com.jallenia.calendar.ui.billdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.extension.safeToBigDecimal
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.bean.BillDataMonthOfYearBean
import com.jallenia.calendar.data.net.weekStaticApi
import com.jallenia.calendar.ui.chart.viewmodel.chartParams
import kotlinx.coroutines.launch

/** The months of a year that have bills, latest first, each with its expense, income and balance. */
class MyBillViewModel : BaseViewModel<Any>() {
    val bills = MutableLiveData<List<BillDataMonthOfYearBean>>()

    fun loadBills(year: String, booksType: BooksType) {
        viewModelScope.launch {
            runCatching {
                // Both calls run inside one runCatching, so a failure of either one leaves bills
                // unchanged.
                val pay = weekStaticApi().getWeekStatic(chartParams("1", year, null, booksType)).data?.lineList.orEmpty()
                val income = weekStaticApi().getWeekStatic(chartParams("2", year, null, booksType)).data?.lineList.orEmpty()
                (12 downTo 1).mapNotNull { month ->
                    val monthPay = (pay.getOrNull(month - 1)?.amount ?: "0").safeToBigDecimal()
                    // A month past the end of a shorter lineList, or one with a null amount,
                    // counts as "0".
                    val monthIncome = (income.getOrNull(month - 1)?.amount ?: "0").safeToBigDecimal()
                    // Months where both amounts are zero are dropped. For example, lineLists with
                    // amounts only at index 2 yield a single row for month 3, whose balance is
                    // income minus expense.
                    if (monthPay.signum() == 0 && monthIncome.signum() == 0) null
                    else BillDataMonthOfYearBean("$month", monthPay.toPlainString(), monthIncome.toPlainString(), monthIncome.subtract(monthPay).toPlainString())
                }
            }.onSuccess { bills.value = it }
        }
    }
}
