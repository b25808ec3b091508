/*
 * Reply of doReportIpReport. Each field defaults to null, so it needs no arguments.
 */
package com.jallenia.startover_lib.repository.bean

import androidx.annotation.Keep

@Keep
data class ReportIpBean(
    val businessId: String? = null,
    val ip: String? = null,
    val ipCity: String? = null
)
