/*
 * Loads this month's category records of the personal book for the tab picked in setSelectedIndex
 * and publishes them in records. Both a failed request and missing data publish an empty list.
 */
package com.jallenia.calendar.ui.chart.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.bean.WeekStaticRecordsBean
import com.jallenia.calendar.data.net.weekStaticApi
import java.util.Calendar
import kotlinx.coroutines.launch

/** This month's category ranking of the personal book's expenses (index 0) or income (index 1). */
class ChartViewModel : BaseViewModel<Any>() {
    val selectedIndex = MutableLiveData(0)
    val records = MutableLiveData<List<WeekStaticRecordsBean>>()

    fun setSelectedIndex(index: Int) {
        selectedIndex.value = index
        val now = Calendar.getInstance()
        // Tab index 0 sends type "1" and index 1 sends type "2". The month is 1-based, so
        // Calendar.MONTH 2 (March) is sent as "3".
        val params = chartParams((index + 1).toString(), now.get(Calendar.YEAR).toString(), (now.get(Calendar.MONTH) + 1).toString(), BooksType.PERSONAL)
        viewModelScope.launch {
            records.value = runCatching { weekStaticApi().getWeekStaticRecords(params) }.getOrNull()?.data?.records.orEmpty()
        }
    }
}
