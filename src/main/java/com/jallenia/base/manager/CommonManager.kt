package com.jallenia.base.manager

import java.text.SimpleDateFormat
import java.util.Locale

/** The date formats shared by the app's pages. */
object CommonManager {
    /** A day: "2024-03-01". */
    val SIMPLE_DATE_FORMAT_2 = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    /** A month: "2024-03", as the month pickers and detail pages show it. */
    val SIMPLE_DATE_FORMAT_5 = SimpleDateFormat("yyyy-MM", Locale.CHINA)
}
