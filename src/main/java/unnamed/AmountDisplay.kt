package unnamed

import android.widget.TextView
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.calendar.config.BooksType

/**
 * Hiding of the amounts of the personal book: the flag is kept under BooksType.PERSONAL; a text
 * view's real amount is its tag.
 */
object AmountDisplay {
    @JvmStatic
    fun isAmountHidden(): Boolean = MMKVUtil[BooksType.PERSONAL.toString(), false] as Boolean

    /** Shows the amount of [view] (its tag), or stars while amounts are hidden. */
    @JvmStatic
    fun refreshAmount(view: TextView) {
        // With no tag, the text becomes empty.
        view.text = if (isAmountHidden()) "****" else view.tag?.toString().orEmpty()
    }
}
