package com.jallenia.calendar.ui.ledger.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Date

/** The month that the ledger's bill pager shows (its first day). */
class LedgerBillFragmentViewModel : ViewModel() {
    @JvmField
    val selectedDate = MutableLiveData<Date>()
}
