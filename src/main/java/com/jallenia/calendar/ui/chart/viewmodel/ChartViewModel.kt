package com.jallenia.calendar.ui.chart.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.data.bean.WeekStaticRecordsBean
import com.jallenia.calendar.data.net.weekStaticApi
import java.util.Calendar
import kotlinx.coroutines.launch

/** This month's category ranking of the expenses (index 0) or the income (index 1). */
class ChartViewModel : BaseViewModel<Any>() {
    val selectedIndex = MutableLiveData(0)
    val records = MutableLiveData<List<WeekStaticRecordsBean>>()

    fun setSelectedIndex(index: Int) {
        selectedIndex.value = index
        val now = Calendar.getInstance()
        val params = hashMapOf(
            "type" to (index + 1).toString(),
            "year" to now.get(Calendar.YEAR).toString(),
            "month" to (now.get(Calendar.MONTH) + 1).toString()
        )
        viewModelScope.launch {
            records.value = runCatching { weekStaticApi().getWeekStaticRecords(params) }.getOrNull()?.data?.records.orEmpty()
        }
    }
}
