package unnamed

import com.jallenia.calendar.theme.ledger.LedgerTheme
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The month of a personal book: "2024年03月".
 */
fun Calendar.personalDateLabel(): String = SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(time)

/**
 * The month of the current ledger, which starts on its month start day: "03.05-04.04".
 */
fun Calendar.ledgerDateLabel(): String {
    val format = SimpleDateFormat("MM.dd", Locale.CHINA)
    // Works on a copy, so the receiving calendar is left unchanged.
    val start = clone() as Calendar
    // Clamped to the month's length. A start day of 31 in February 2024 gives 02.29, and the end
    // is 03.28.
    start[Calendar.DAY_OF_MONTH] = minOf(LedgerTheme.currentBook().monthStartDay, start.getActualMaximum(Calendar.DAY_OF_MONTH))
    val end = start.clone() as Calendar
    end.add(Calendar.MONTH, 1)
    end.add(Calendar.DAY_OF_MONTH, -1)
    return format.format(start.time) + "-" + format.format(end.time)
}
