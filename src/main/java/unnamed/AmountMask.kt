package unnamed

import android.widget.TextView
import com.jallenia.ad.util.MMKVUtil

/** Hides or shows amounts, a choice kept per key (a ledger theme's id). */
object AmountMask {
    private const val MASK = "****"

    @JvmStatic
    fun isHidden(key: String): Boolean = MMKVUtil["amount_hidden_$key", false] as Boolean

    @JvmStatic
    fun toggle(key: String) = MMKVUtil.save("amount_hidden_$key", !isHidden(key))

    /** Shows [MASK] in place of the view's amount while hidden; the amount is kept in the view's tag. */
    @JvmStatic
    fun apply(view: TextView, key: String) {
        // Text already showing stars is not copied over the tag. For example, "12.50" hidden gives
        // tag "12.50" and text "****", and applying again keeps tag "12.50".
        if (view.text.toString() != MASK) view.tag = view.text
        view.text = if (isHidden(key)) MASK else view.tag as CharSequence?
    }
}
