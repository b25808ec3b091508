package com.jallenia.calendar.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A timed bookkeeping entry: every day at time (HH:mm) a bill of amount in categoryName is booked;
 * type 1 expense, 2 income. id is null until the server has saved it.
 */
@Parcelize
data class TimingBookkeepingBean(
    val id: String?,
    val type: String?,
    val categoryName: String?,
    val amount: String?,
    val time: String?
) : Parcelable

/**
 * records may be null when the server sends none.
 */
data class TimingBookkeepingListBean(val records: List<TimingBookkeepingBean>?)
