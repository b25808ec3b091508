/*
 * Sends rename/recolour and delete requests for LedgerTheme.currentBook() through ledgerApi on
 * viewModelScope. A successful save also writes the new name and theme into LedgerTheme, keeping
 * the book's id and monthStartDay. A successful delete only sets deleted, and the activity handles
 * navigation. Failures become toasts with either the server's message or a network message.
 */
package com.jallenia.calendar.ui.ledger.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hjq.toast.ToastUtils
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.extension.commonCheck
import com.jallenia.calendar.data.net.ledgerApi
import com.jallenia.calendar.theme.ledger.LedgerTheme
import kotlinx.coroutines.launch

/** Renames, recolours and deletes the open ledger ([LedgerTheme.currentBook]) through the app's API. */
class LedgerSettingViewModel : BaseViewModel<Any>() {
    /** True once the server has deleted the ledger. */
    val deleted = MutableLiveData(false)

    fun save(name: String, themeId: Int) {
        // commonCheck gates the request on the name; when it returns false, nothing is sent.
        if (!commonCheck(name, "请输入账本名称")) return
        // The book is captured before launching, so the request and the local write both use the
        // same book.
        val book = LedgerTheme.currentBook()
        viewModelScope.launch {
            runCatching { ledgerApi().updateLedger(book.id, name, themeId) }
                .onSuccess {
                    if (it.code == 200) {
                        // The local name and colour change only after the server accepts them.
                        LedgerTheme.setCurrentLedger(book.id, themeId, book.monthStartDay, name)
                        ToastUtils.show("已保存")
                    } else ToastUtils.show(it.msg)
                }
                .onFailure { ToastUtils.show("网络异常") }
        }
    }

    fun delete() {
        viewModelScope.launch {
            // currentBook() is read inside the coroutine, when the request starts.
            runCatching { ledgerApi().deleteLedger(LedgerTheme.currentBook().id) }
                .onSuccess { if (it.code == 200) deleted.value = true else ToastUtils.show(it.msg) }
                .onFailure { ToastUtils.show("网络异常") }
        }
    }
}
