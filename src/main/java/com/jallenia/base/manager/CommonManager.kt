package com.jallenia.base.manager

import java.text.SimpleDateFormat
import java.util.Locale

/** The date formats shared by the app's pages. */
object CommonManager {
    /** A day: "2024-03-01". */
    val DATE_FORMAT_YYYY_MM_DD = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    /** A month: "2024-03", as the month pickers and detail pages show it. */
    val DATE_FORMAT_YYYY_MM = SimpleDateFormat("yyyy-MM", Locale.CHINA)
}
