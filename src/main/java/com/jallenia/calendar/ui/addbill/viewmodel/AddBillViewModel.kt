package com.jallenia.calendar.ui.addbill.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hjq.toast.ToastUtils
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.net.ledgerApi
import com.jallenia.calendar.data.net.recordApi
import com.jallenia.calendar.theme.ledger.LedgerTheme
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Saves a bill of a book (of the open ledger for a ledger) through the app's API; [saved] turns true once the server has it. */
class AddBillViewModel : BaseViewModel<Any>() {
    /**
     * Starts false. The activity acts only when this becomes true.
     */
    val saved = MutableLiveData(false)

    /** The labels of the book and type that the keyboard offers. */
    val labels = MutableLiveData<List<String>>()

    fun loadLabels(booksType: BooksType, type: Int) {
        viewModelScope.launch {
            // A failed call or null data gives an empty label list instead of an error.
            labels.value = runCatching { recordApi.getLabels(booksType.name, type.toString()) }.getOrNull()?.data.orEmpty().map { it.name }
        }
    }

    /** [type] 1 expense, 2 income; [category] the picked type's name. */
    fun addBill(booksType: BooksType, type: Int, category: String, amount: String, label: String, date: Date, remark: String) {
        // An amount that is blank, not a number, zero or negative stops here: "0.00" has signum 0
        // and gets the toast.
        if ((amount.toBigDecimalOrNull()?.signum() ?: 0) <= 0) {
            ToastUtils.show("请输入金额")
            return
        }
        // Only the day goes to the server, in yyyy-MM-dd form; the time of day is dropped.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)
        // Only a LEDGER book sends the open ledger's id; every other book type sends null.
        val bookId = if (booksType == BooksType.LEDGER) LedgerTheme.currentBook().id else null
        viewModelScope.launch {
            // A reply whose code is not 200 shows its msg. Any exception from the call shows the
            // network error toast, and saved stays false.
            runCatching { ledgerApi().addBill(booksType.name, bookId, type, category, amount, label, day, remark) }
                .onSuccess { if (it.code == 200) saved.value = true else ToastUtils.show(it.msg) }
                .onFailure { ToastUtils.show("网络异常") }
        }
    }
}
