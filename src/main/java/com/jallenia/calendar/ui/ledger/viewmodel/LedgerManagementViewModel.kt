/*
 * Loads and creates the user's ledgers through ledgerApi and publishes the list in ledgers. After
 * a successful create, createLedger reloads the whole list rather than adding the new entry
 * locally.
 */
package com.jallenia.calendar.ui.ledger.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hjq.toast.ToastUtils
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.data.bean.LedgerBean
import com.jallenia.calendar.data.net.ledgerApi
import kotlinx.coroutines.launch

/** The ledgers of the user, from the app's API. */
class LedgerManagementViewModel : BaseViewModel<Any>() {
    /**
     * The list is replaced as a whole on each successful load; null data arrives as an empty list.
     */
    val ledgers = MutableLiveData<List<LedgerBean>>()

    fun loadLedgers() {
        viewModelScope.launch {
            // Code 200 sets the list. Any other code toasts the server's message and keeps the old
            // list, and a thrown error toasts a network message.
            runCatching { ledgerApi().getLedgers() }
                .onSuccess { if (it.code == 200) ledgers.value = it.data.orEmpty() else ToastUtils.show(it.msg) }
                .onFailure { ToastUtils.show("网络异常") }
        }
    }

    fun createLedger(themeId: Int, name: String) {
        viewModelScope.launch {
            // The API takes the name first and then themeId, the reverse of this method's
            // parameter order.
            runCatching { ledgerApi().createLedger(name, themeId) }
                .onSuccess { if (it.code == 200) loadLedgers() else ToastUtils.show(it.msg) }
                .onFailure { ToastUtils.show("网络异常") }
        }
    }
}
