/*
 * Parcelable modes for the grid adapter: normal display or delete.
 */
package com.jallenia.calendar.ui.addbill.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class GridTypeAdapterMode : Parcelable {
    NORMAL,
    DELETE
}
