package com.jallenia.smalltools.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.data.net.accountApi
import com.jallenia.calendar.ui.login.viewmodel.call
import java.math.BigDecimal

/** The exchange rate between two currencies, from the app's API. */
class CurrencyViewModel : BaseViewModel<Any>() {
    val rate = MutableLiveData<BigDecimal>()

    /**
     * The answer must be a non-null numeric string, or this throws in the success callback.
     */
    fun loadRate(from: String, to: String) = call({ accountApi.currencyRate(from, to) }) { rate.value = BigDecimal(it!!) }
}
