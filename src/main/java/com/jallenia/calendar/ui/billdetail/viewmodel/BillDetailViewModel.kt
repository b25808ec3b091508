package com.jallenia.calendar.ui.billdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.bean.MyBookRecordBean
import com.jallenia.calendar.data.net.familyAssetApi
import com.jallenia.calendar.ui.billdetail.node.BillDetailHeadNode
import com.jallenia.calendar.ui.family.viewmodel.monthRecords
import com.jallenia.calendar.ui.family.viewmodel.total
import com.jallenia.calendar.ui.login.viewmodel.call
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The home bill tab: the user's ledgers, and the personal bills of the months shown, by day. */
class BillDetailViewModel : BaseViewModel<Any>() {
    val bookRecords = MutableLiveData<List<MyBookRecordBean>>()

    /** The expense and income totals of the current month. */
    val totals = MutableLiveData<Pair<String, String>>()

    /** One page per month shown, newest first: its day rows. */
    val pages = MutableLiveData<List<List<BillDetailHeadNode>>>(emptyList())

    /** The first day of the month shown last. */
    val lastMonth: Calendar = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }

    fun loadBooks() = call({ familyAssetApi.getMyBooks() }) { bookRecords.value = it.orEmpty() }

    fun loadCurrentMonth() {
        // Assigns the time instead of replacing the object, because lastMonth is a val read by
        // loadMonth.
        lastMonth.time = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }.time
        // Cleared so the current month becomes page 0 and the pages stay newest first.
        pages.value = emptyList()
        loadMonth(first = true)
    }

    /** Adds the page of the month before the last one shown. */
    fun loadMore() {
        // Moved back before loading, so lastMonth always names the month of the page being
        // fetched.
        lastMonth.add(Calendar.MONTH, -1)
        loadMonth(first = false)
    }

    private fun loadMonth(first: Boolean) {
        val month = SimpleDateFormat("yyyy-MM", Locale.CHINA).format(lastMonth.time)
        viewModelScope.launch {
            // A failed request adds no page.
            val (pay, income) = runCatching { monthRecords(BooksType.PERSONAL, month) }.getOrNull() ?: return@launch
            // Only the first page, the current month, sets the header totals.
            if (first) totals.value = pay.total().toPlainString() to income.total().toPlainString()
            val parse = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            // Days with any expense or income. yyyy-MM-dd strings sort the same as dates, so this
            // is newest first.
            val days = (pay + income).map { it.date }.distinct().sortedDescending().map { day ->
                val date = parse.parse(day)!!
                // Each day's totals are the sums of that day's records only.
                BillDetailHeadNode(
                    SimpleDateFormat("MM月dd日", Locale.CHINA).format(date), SimpleDateFormat("EEEE", Locale.CHINA).format(date),
                    pay.filter { it.date == day }.total().toPlainString(), income.filter { it.date == day }.total().toPlainString()
                )
            }
            // Appended, so the month fetched later lands after the earlier pages.
            pages.value = pages.value.orEmpty() + listOf(days)
        }
    }
}
