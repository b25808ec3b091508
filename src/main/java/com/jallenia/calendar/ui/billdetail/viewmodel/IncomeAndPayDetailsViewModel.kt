package com.jallenia.calendar.ui.billdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.net.billsApi
import com.jallenia.calendar.ui.billdetail.adapter.IncomeAndPayDetailsModel
import kotlinx.coroutines.launch

/** The bills of a month of one type and category, sorted by date or amount, a page at a time. */
class IncomeAndPayDetailsViewModel : BaseViewModel<Any>() {
    /** The last query: type ("1" expense, "2" income), category ("" for all), month ("yyyy-MM"). */
    @JvmField var queryType = "1"
    /**
     * Kept so a loadMore call can repeat the last query.
     */
    @JvmField var queryParams = ""
    @JvmField var queryDate = ""
    @JvmField var sortBy = "date"
    @JvmField var sortOrder = "desc"
    @JvmField var currentBooks = BooksType.PERSONAL
    private var page = 1
    val details = MutableLiveData<List<IncomeAndPayDetailsModel>>()

    /** Page 1 replaces the rows; [loadMore] appends the next page. */
    fun loadDetails(type: String, params: String, date: String, sortBy: String, order: String, page: Int, loadMore: Boolean) {
        queryType = type
        queryParams = params
        queryDate = date
        this.sortBy = sortBy
        sortOrder = order
        // loadMore ignores the page argument and asks for the page after the last one. Otherwise
        // the given page is used, e.g. 1.
        this.page = if (loadMore) this.page + 1 else page
        viewModelScope.launch {
            // Reads the field, not the parameter, because on loadMore they differ.
            val list = runCatching { billsApi.getDetails(type, params, date, currentBooks.name, sortBy, order, this@IncomeAndPayDetailsViewModel.page) }
                .getOrNull()?.data ?: return@launch
            val rows = list.map { IncomeAndPayDetailsModel(it) }
            // An empty page appends nothing. A failed one leaves the rows as they were.
            details.value = if (loadMore) details.value.orEmpty() + rows else rows
        }
    }
}
