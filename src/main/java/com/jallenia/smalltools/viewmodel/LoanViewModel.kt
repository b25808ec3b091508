package com.jallenia.smalltools.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import kotlin.math.pow

/** One month of a loan's repayment: what is paid, of it principal and interest, and what is left owing. */
data class LoanMonth(val month: Int, val payment: Double, val principal: Double, val interest: Double, val left: Double)

/**
 * The loan calculators: the monthly repayments of a loan of an amount at an annual rate over a number of months,
 * paid back in equal payments (等额本息) or in equal shares of principal (等额本金); and back from the monthly
 * payment to the annual rate.
 */
class LoanViewModel : BaseViewModel<Any>() {
    val schedule = MutableLiveData<List<LoanMonth>>()
    val rate = MutableLiveData<Double?>()

    fun count(amount: Double, annualRate: Double, months: Int, equalPrincipal: Boolean) {
        // Converts the annual percent to a monthly fraction: 4.8% a year gives 0.004.
        val r = annualRate / 100 / 12
        var left = amount
        schedule.value = (1..months).map { month ->
            val interest = left * r
            // With equal principal the principal is fixed and the interest falls with what is
            // left. With equal payments the payment is fixed and the principal share grows.
            val principal = if (equalPrincipal) amount / months else equalPayment(amount, r, months) - interest
            left -= principal
            // Floating-point sums can leave left slightly below 0, so it is shown as 0.
            LoanMonth(month, principal + interest, principal, interest, maxOf(left, 0.0))
        }
    }

    /** The annual rate (%) at which equal payments of [monthly] pay back [amount] in [months]; null if none does. */
    fun countRate(amount: Double, monthly: Double, months: Int) {
        // When the payments sum to less than the amount, no rate of 0 or more works. At 0 the
        // payment is amount / months.
        if (monthly * months < amount || monthly <= 0) return rate.setValue(null)
        var low = 0.0
        var high = 1.0
        // Doubles high until its payment reaches monthly, so the answer lies between low and high.
        while (equalPayment(amount, high, months) < monthly) high *= 2
        // 100 halvings narrow the interval far below Double precision.
        repeat(100) {
            val mid = (low + high) / 2
            if (equalPayment(amount, mid, months) < monthly) low = mid else high = mid
        }
        // Turns the monthly fraction into an annual percent: 0.004 gives 4.8.
        rate.value = (low + high) / 2 * 12 * 100
    }

    /**
     * At r = 0 the formula would be 0/0, so it is taken as plain division.
     */
    private fun equalPayment(amount: Double, r: Double, months: Int) =
        if (r == 0.0) amount / months else amount * r * (1 + r).pow(months) / ((1 + r).pow(months) - 1)
}
