package com.jallenia.calendar.ui.chart.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.extension.safeToBigDecimal
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.bean.WeekStaticRecordsBean
import com.jallenia.calendar.data.net.weekStaticApi
import com.jallenia.calendar.theme.ledger.LedgerTheme
import com.jallenia.calendar.theme.person.AppTheme
import com.jallenia.calendar.ui.common.adapter.ProgressCellModel
import java.util.Calendar
import kotlinx.coroutines.launch
import unnamed.TypeEntityProvider

/** The chart statistics params: type (1 expense, 2 income), year, month (none for a year), a ledger's bookId or the booksType. */
fun chartParams(type: String, year: String, month: String?, booksType: BooksType): HashMap<String, String> =
    hashMapOf("type" to type, "year" to year).apply {
        // With no month the request covers the whole year; the "month" key is left out entirely,
        // not sent empty.
        month?.let { put("month", it) }
        // A ledger is sent by the current book's id and any other book by its enum name, so the
        // map never holds both keys.
        if (booksType == BooksType.LEDGER) put("bookId", LedgerTheme.currentBook().id.toString()) else put("booksType", booksType.name)
    }

/** A ranking row of [booksType]: icon, category with its share, amount and a bar of the share. */
fun rankingCell(record: WeekStaticRecordsBean, booksType: BooksType): ProgressCellModel {
    // A missing or non-numeric icon name falls back to type entity 1; if no entity matches, the
    // default drawable below is used.
    val icon = TypeEntityProvider.findTypeEntity(AppTheme.themeTypeOf(booksType), record.iconName?.toIntOrNull() ?: 1)?.selectIcon
    // "12.5" shows as "12.5%" in the title and gives bar progress 12, because toInt drops the
    // fraction.
    val percent = (record.percent ?: "0").safeToBigDecimal()
    return ProgressCellModel(icon ?: R.drawable.pay_caipiao_y_icon, "${record.categoryName ?: "-"}  ${percent.toPlainString()}%",
        record.amount ?: "0", record.date ?: "", percent.toInt(), record)
}

/**
 * A year's months of a book: picking one ([onItemSelected]) loads its total and category ranking,
 * which the leaderboard ([loadRanking]) shows in full.
 */
class ChartActivityViewModel : BaseViewModel<Any>() {
    var booksType = BooksType.PERSONAL
    var type = "1"
    var year = Calendar.getInstance().get(Calendar.YEAR).toString()
    val selectedMonth = MutableLiveData<Int>()
    val total = MutableLiveData<String>()
    val ranking = MutableLiveData<List<ProgressCellModel>>()

    /** Month tab i (0 = January) of [year]. */
    fun onItemSelected(i: Int) {
        selectedMonth.value = i
        val params = chartParams(type, year, "${i + 1}", booksType)
        viewModelScope.launch {
            // A failed request or an empty body shows "0.00" instead of the previous month's
            // total.
            total.value = runCatching { weekStaticApi().getWeekStatic(params) }.getOrNull()?.data?.totalAmount ?: "0.00"
        }
        // The ranking runs in its own coroutine, so it and the total can arrive in either order.
        loadRanking(year, "${i + 1}")
    }

    fun loadRanking(year: String, month: String) {
        val params = chartParams(type, year, month, booksType)
        viewModelScope.launch {
            // On failure the previous ranking stays on screen; total, by contrast, is reset.
            val records = runCatching { weekStaticApi().getWeekStaticRecords(params) }.getOrNull()?.data?.records ?: return@launch
            ranking.value = records.map { rankingCell(it, booksType) }
        }
    }
}
