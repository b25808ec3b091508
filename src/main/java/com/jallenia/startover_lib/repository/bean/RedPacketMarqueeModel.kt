/*
 * Plain holder for an Int icon and non-null name and time strings.
 */
package com.jallenia.startover_lib.repository.bean

import androidx.annotation.Keep

@Keep
data class RedPacketMarqueeModel(
    val icon: Int,
    val name: String,
    val time: String
)
