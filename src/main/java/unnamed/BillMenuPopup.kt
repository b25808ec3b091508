package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.jallenia.calendar.R

/** The menu of the home bill tab (search, calendar, more tools), shown under [anchor]. */
class BillMenuPopup(private val anchor: View) : PopupWindow(
    LayoutInflater.from(anchor.context).inflate(R.layout.popup_bill_menu, null),
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    /**
     * The window is focusable (true), so it takes key events and Back closes it.
     */
    fun show() = showAsDropDown(anchor)
}
