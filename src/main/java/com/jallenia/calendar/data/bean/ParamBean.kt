package com.jallenia.calendar.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One field of an asset form: the key it is posted under, its kind ("text", "decimal") and label. */
@Parcelize
data class ParamBean(
    val postValue: String? = null,
    val showType: String? = null,
    val showTxt: String? = null
) : Parcelable
