/*
 * Keeps this month's budgets for one book. loadBudgets splits the server list into the month's
 * total, which is the entry with an empty categoryName, and the category entries. setBudget sends
 * one amount and then reloads.
 */
package com.jallenia.calendar.ui.billdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.net.billsApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/** The budgets of this month: the total and those of the categories. */
class MyBudgetViewModel : BaseViewModel<Any>() {
    var booksType = BooksType.PERSONAL
    /**
     * The month is fixed when the view model is created, so a screen kept open past the end of a
     * month still reads and writes the earlier month.
     */
    val month: String = SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Date())
    val monthBudget = MutableLiveData<MyBudgetBean>()
    val budgets = MutableLiveData<List<MyBudgetBean>>()

    fun loadBudgets() {
        viewModelScope.launch {
            val list = runCatching { billsApi.getBudgets(month, booksType.name) }.getOrNull()?.data ?: return@launch
            // Without a total entry, the month's budget is an all-default MyBudgetBean with a
            // budget and pay of "0".
            monthBudget.value = list.firstOrNull { it.categoryName.isEmpty() } ?: MyBudgetBean()
            budgets.value = list.filter { it.categoryName.isNotEmpty() }
        }
    }

    /** Sets the budget of a category ("" for the month's total), then reloads. */
    fun setBudget(categoryName: String, amount: String) {
        viewModelScope.launch {
            runCatching { billsApi.setBudget(month, booksType.name, categoryName, amount) }
            // The reload runs whether or not setBudget succeeded, since runCatching swallows its
            // failure.
            loadBudgets()
        }
    }
}
