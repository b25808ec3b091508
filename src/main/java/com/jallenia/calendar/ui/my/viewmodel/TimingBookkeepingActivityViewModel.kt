/*
 * Loads, saves and deletes timed bookkeeping entries through timingApi. Each call runs in
 * viewModelScope and uses the base class's default failure and error handling. Loaded records go
 * to timingList, and both save and delete put the server's answer into saveDone.
 */
package com.jallenia.calendar.ui.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.data.bean.TimingBookkeepingBean
import com.jallenia.calendar.data.net.timingApi
import kotlinx.coroutines.launch

class TimingBookkeepingActivityViewModel : BaseViewModel<Any>() {
    val timingList = MutableLiveData<List<TimingBookkeepingBean>>()

    /**
     * Set when a save or delete went through.
     */
    val saveDone = MutableLiveData<TimingBookkeepingBean>()

    fun loadTimingList() {
        viewModelScope.launch {
            execute { timingApi.getTimingList() }.success {
                // Null records become an empty list, so observers never receive null.
                timingList.value = it.records ?: emptyList()
            }.defaultFailed().defaultError()
        }
    }

    fun saveTimingBookkeeping(bean: TimingBookkeepingBean) {
        // Missing fields get defaults: type "1", amount "0", and an empty name and time.
        val params = hashMapOf(
            "type" to (bean.type ?: "1"),
            "categoryName" to (bean.categoryName ?: ""),
            "amount" to (bean.amount ?: "0"),
            "time" to (bean.time ?: "")
        )
        // Without an id, the "id" key is left out of the params.
        bean.id?.let { params["id"] = it }
        viewModelScope.launch {
            execute { timingApi.saveTiming(params) }.success { saveDone.value = it }.defaultFailed().defaultError()
        }
    }

    fun deleteTimingBookkeeping(id: String) {
        viewModelScope.launch {
            execute { timingApi.deleteTiming(hashMapOf("id" to id)) }.success { saveDone.value = it }.defaultFailed().defaultError()
        }
    }
}
