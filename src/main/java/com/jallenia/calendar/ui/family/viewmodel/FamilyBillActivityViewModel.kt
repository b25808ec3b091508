/*
 * Fetches a month's family bills page by page, sums them, and turns each non-empty side into a
 * ranking cell. monthRecords gathers expenses, then incomes. FamilyBillActivityViewModel.load
 * publishes the date first, then the totals, then the cells.
 */
package com.jallenia.calendar.ui.family.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.bean.FamilyCustomerRecordBean
import com.jallenia.calendar.data.net.billsApi
import com.jallenia.calendar.ui.common.adapter.CommonCellModel
import com.jallenia.calendar.ui.common.adapter.ProgressCellModel
import com.jallenia.calendar.ui.common.adapter.provider.ProgressModel
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The bills of a book in a month ("yyyy-MM"): its expenses (type 1) and incomes (type 2), all pages. */
internal suspend fun monthRecords(booksType: BooksType, month: String): Pair<List<FamilyCustomerRecordBean>, List<FamilyCustomerRecordBean>> {
    suspend fun ofType(type: String): List<FamilyCustomerRecordBean> {
        val all = ArrayList<FamilyCustomerRecordBean>()
        var page = 1
        do {
            // page++ sends the current page and then moves to the next one; pages start at 1.
            val list = billsApi.getDetails(type, "", month, booksType.toString(), "date", "desc", page++).data.orEmpty()
            all += list
        } while (list.size == 20)
        return all
    }
    return ofType("1") to ofType("2")
}

/**
 * Every amount must parse as a decimal, and an empty list sums to 0.
 */
internal fun List<FamilyCustomerRecordBean>.total(): BigDecimal = fold(BigDecimal.ZERO) { sum, r -> sum + BigDecimal(r.amount) }

/** The family book of a month: its totals and its bills, as ranking cells of a CommonCellAdapter. */
class FamilyBillActivityViewModel : BaseViewModel<Any>() {
    @JvmField
    val currentDate = MutableLiveData<Date>()

    /** The month's expense and income totals. */
    val totals = MutableLiveData<Pair<String, String>>()
    val cells = MutableLiveData<List<CommonCellModel>>()

    fun load(date: Date) {
        currentDate.value = date
        val month = SimpleDateFormat("yyyy-MM", Locale.CHINA).format(date)
        viewModelScope.launch {
            val (pay, income) = runCatching { monthRecords(BooksType.FAMILY, month) }
                .getOrElse { return@launch ToastUtil.showShort("网络异常，请稍后再试") }
            totals.value = pay.total().toPlainString() to income.total().toPlainString()
            // A side with no bills gets no cell, so a month without income shows only the 支出
            // ranking.
            cells.value = listOf("支出" to pay, "收入" to income).filter { it.second.isNotEmpty() }.map { (title, list) ->
                val sum = list.total()
                val rows = list.map {
                    // The share is the bill's percent of its side, rounded half up: 25 of a 60
                    // total gives 2500/60 = 41.67, shown as 42. A zero sum gives 0 instead of
                    // dividing by zero.
                    val share = if (sum.signum() == 0) 0 else BigDecimal(it.amount).multiply(BigDecimal(100)).divide(sum, 0, BigDecimal.ROUND_HALF_UP).toInt()
                    ProgressCellModel(R.drawable.pay_caipiao_y_icon, it.categoryName.orEmpty(), it.amount, it.date, share, null)
                }
                CommonCellModel(1, 0, ProgressModel(title, rows, 0, emptyList(), false))
            }
        }
    }
}
