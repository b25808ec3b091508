package com.jallenia.calendar.ui.billdetail.viewmodel

import com.jallenia.base.extension.safeDiv
import com.jallenia.base.extension.safeToBigDecimal
import java.math.BigDecimal

/** A budget of the month (the total when [categoryName] is empty) and what was spent against it. */
data class MyBudgetBean(
    val categoryName: String = "",
    val budget: String = "0",
    val pay: String = "0"
) {
    /** What is left of the budget. */
    val monthOfSurplus: BigDecimal
        get() = budget.safeToBigDecimal() - pay.safeToBigDecimal()

    /** What is left, in percent of the budget, 0 to 100 (0 without a budget). */
    val monthOfSurplusP: Int
        get() = (monthOfSurplus * BigDecimal(100)).safeDiv(budget.safeToBigDecimal(), 0).toInt().coerceIn(0, 100)
}
