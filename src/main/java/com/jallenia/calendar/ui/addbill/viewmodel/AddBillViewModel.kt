package com.jallenia.calendar.ui.addbill.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hjq.toast.ToastUtils
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.net.ledgerApi
import com.jallenia.calendar.data.net.recordApi
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Saves a bill of a ledger through the app's API; [saved] turns true once the server has it. */
class AddBillViewModel : BaseViewModel<Any>() {
    val saved = MutableLiveData(false)

    /** The ledger's expense labels that the keyboard offers. */
    val labels = MutableLiveData<List<String>>()

    fun loadLabels() {
        viewModelScope.launch {
            labels.value = runCatching { recordApi.getLabels(BooksType.LEDGER.name, "1") }.getOrNull()?.data.orEmpty().map { it.name }
        }
    }

    fun addBill(bookId: Int, amount: String, label: String, date: Date, remark: String) {
        if ((amount.toBigDecimalOrNull()?.signum() ?: 0) <= 0) {
            ToastUtils.show("请输入金额")
            return
        }
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)
        viewModelScope.launch {
            runCatching { ledgerApi().addBill(bookId, 1, amount, label, day, remark) }
                .onSuccess { if (it.code == 200) saved.value = true else ToastUtils.show(it.msg) }
                .onFailure { ToastUtils.show("网络异常") }
        }
    }
}
