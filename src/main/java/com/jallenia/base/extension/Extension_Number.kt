package com.jallenia.base.extension

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The string as a BigDecimal; one that is not a number counts as 0.
 */
fun String?.safeToBigDecimal(): BigDecimal = this?.toBigDecimalOrNull() ?: BigDecimal.ZERO

/**
 * Divides to the given scale (half up); a zero divisor gives 0.
 */
fun BigDecimal.safeDiv(divisor: BigDecimal, scale: Int): BigDecimal =
    if (divisor.signum() == 0) BigDecimal.ZERO.setScale(scale) else divide(divisor, scale, RoundingMode.HALF_UP)
