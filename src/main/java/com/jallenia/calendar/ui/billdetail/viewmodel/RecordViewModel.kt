package com.jallenia.calendar.ui.billdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.bean.FamilyCustomerRecordBean
import com.jallenia.calendar.data.bean.LabelBean
import com.jallenia.calendar.data.bean.RankingBean
import com.jallenia.calendar.data.net.recordApi
import com.jallenia.calendar.theme.ledger.LedgerTheme
import kotlinx.coroutines.launch

/** The bills of a book as the calendar, search, labels, export and ranking screens ask for them. */
class RecordViewModel : BaseViewModel<Any>() {
    /**
     * Read when each request runs, so set it before loading.
     */
    var booksType = BooksType.PERSONAL
    val monthRecords = MutableLiveData<List<FamilyCustomerRecordBean>>()
    val searchResults = MutableLiveData<List<FamilyCustomerRecordBean>>()
    /** The labels per type ("1" expense, "2" income). */
    val labels = MutableLiveData<Map<String, List<LabelBean>>>()
    val labelAdded = MutableLiveData<LabelBean>()
    val exported = MutableLiveData<Int>()
    val ranking = MutableLiveData<List<RankingBean>>()

    private var shownMonth = ""

    /** The bills of a month ("yyyy-MM"); an answer for a month asked for before it is dropped. */
    fun loadMonth(month: String) {
        // Set before the request, so only the answer for the latest month asked for reaches
        // monthRecords.
        shownMonth = month
        viewModelScope.launch {
            val list = runCatching { recordApi.getMonthRecords(month, booksType.name) }.getOrNull()?.data ?: return@launch
            if (month == shownMonth) monthRecords.value = list
        }
    }

    fun search(keyword: String) {
        viewModelScope.launch {
            // A failed search keeps the previous results.
            searchResults.value = runCatching { recordApi.search(keyword, booksType.name) }.getOrNull()?.data ?: return@launch
        }
    }

    fun loadLabels() {
        viewModelScope.launch {
            // The two types are fetched one after the other. A failed type becomes an empty list
            // instead of dropping the map.
            labels.value = listOf("1", "2").associateWith {
                runCatching { recordApi.getLabels(booksType.name, it) }.getOrNull()?.data ?: emptyList()
            }
        }
    }

    fun addLabel(type: String, name: String) {
        viewModelScope.launch {
            val response = runCatching { recordApi.addLabel(booksType.name, type, name) }.getOrNull() ?: return@launch
            // Without any response nothing is shown. With one, a non-200 code toasts the server's
            // message.
            if (response.code == 200) labelAdded.value = response.data else ToastUtil.showShort(response.msg)
        }
    }

    /** Exports the bills (of the open ledger for a ledger) of the months from start to end ("yyyy-MM") to the email. */
    fun export(start: String, end: String, email: String) {
        // Read at call time, before the request. It is null for every book type but LEDGER.
        val bookId = if (booksType == BooksType.LEDGER) LedgerTheme.currentBook().id else null
        viewModelScope.launch {
            exported.value = runCatching { recordApi.export(booksType.name, bookId, start, end, email) }.getOrNull()?.data ?: return@launch
        }
    }

    fun loadRanking(year: String, month: String, type: String) {
        viewModelScope.launch {
            // A failed request keeps the previous ranking.
            ranking.value = runCatching { recordApi.getRanking(year, month, type, booksType.name) }.getOrNull()?.data ?: return@launch
        }
    }
}
