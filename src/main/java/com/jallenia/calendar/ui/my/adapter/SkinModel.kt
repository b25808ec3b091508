package com.jallenia.calendar.ui.my.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A skin of a book: its name and preview picture; inUse marks the one the book wears.
 */
@Parcelize
data class SkinModel(val id: Int, val name: String, val skinShow: Int, val inUse: Boolean = false) : Parcelable
