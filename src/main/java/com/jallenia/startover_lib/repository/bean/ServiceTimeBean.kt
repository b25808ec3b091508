/*
 * Reply of getTime: nullable dateTime text plus Long time and millisecondTime.
 */
package com.jallenia.startover_lib.repository.bean

import androidx.annotation.Keep

@Keep
data class ServiceTimeBean(
    val dateTime: String?,
    val time: Long,
    val millisecondTime: Long
)
