/*
 * Converts between yuan and dollars in two fields at the rate the view model loads. Typing an
 * amount fills the converted field, and typing in the converted field fills the amount back. The
 * rate lands in a field once the LiveData delivers it, and until then both conversions give an
 * empty string. Focus decides which watcher writes, so one field's setText does not bounce back
 * into the other.
 */
package com.jallenia.smalltools.ui

import android.text.Editable
import android.text.TextWatcher
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.smalltools.databinding.ActivityCurrencyBinding
import com.jallenia.smalltools.viewmodel.CurrencyViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.CurrencyFocusListener
import unnamed.MultiActionClickListener3

/** Currency conversion, both ways: yuan to dollars as the amount is typed, back again from the converted field. */
class CurrencyActivity : AdBaseActivity<CurrencyViewModel, ActivityCurrencyBinding>() {
    /**
     * Null until the first rate arrives from the view model.
     */
    private var rate: BigDecimal? = null

    /**
     * The focus check stops an echo: when the converted field's watcher sets the amount text, the
     * amount field has no focus, so nothing is written back.
     */
    private val amountWatcher = watcher { text ->
        if (mDataBinding.amountInput.hasFocus()) {
            // With a rate of 0.14, typing 100 gives 14.00.
            mDataBinding.convertedInput.setText(convert(text) { it.multiply(rate) })
        }
    }

    /** Attached only while the converted field has focus (CurrencyFocusListener). */
    @JvmField
    val convertedWatcher = watcher { text ->
        mDataBinding.amountInput.setText(convert(text) { it.divide(rate, 6, RoundingMode.HALF_UP) })
    }

    override fun getLayoutId() = R.layout.activity_currency

    override fun initView() {
        mDataBinding.apply {
            ivBack.setOnClickListener(MultiActionClickListener3(this@CurrencyActivity, 1))
            amountInput.addTextChangedListener(amountWatcher)
            convertedInput.onFocusChangeListener = CurrencyFocusListener(this, this@CurrencyActivity)
        }
        mViewModel.loadRate(FROM, TO)
    }

    override fun initDataObserver() {
        mViewModel.rate.observe(this) {
            rate = it
            mDataBinding.tvRate.text = "1 $FROM = ${it.toPlainString()} $TO"
        }
    }

    /**
     * Empty or non-numeric text clears the other field, as does a missing rate. Results are
     * rounded half up to two places, so 13.855 shows as 13.86; the division path first keeps six
     * places, then rounds to two.
     */
    private fun convert(text: String, by: (BigDecimal) -> BigDecimal): String {
        val value = text.toBigDecimalOrNull() ?: return ""
        if (rate == null) return ""
        return by(value).setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    private fun watcher(changed: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = changed(s?.toString() ?: "")
    }

    companion object {
        const val FROM = "CNY"
        const val TO = "USD"
    }
}
