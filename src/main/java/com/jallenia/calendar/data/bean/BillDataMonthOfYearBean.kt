package com.jallenia.calendar.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A month of the my-bill year list: month number ("1"-"12"), what was spent, earned and is left. */
@Parcelize
data class BillDataMonthOfYearBean(
    val month: String,
    val pay: String,
    val income: String,
    val balance: String
) : Parcelable
