/*
 * Wraps a two-row ListView in a focusable PopupWindow that is 300 pixels wide and as tall as its
 * rows, and drops it below the anchor. The listener gets the picked position: 0 for time, 1 for
 * amount.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow

/** The sort choices of the details ("按时间", "按金额") under an anchor; picks go to [listener]. */
class SortPopup(context: Context, listener: AdapterView.OnItemClickListener) {
    private val list = ListView(context).apply {
        adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, listOf("按时间", "按金额"))
        onItemClickListener = listener
        setBackgroundColor(Color.WHITE)
    }

    @JvmField
    val popupWindow = PopupWindow(list, 300, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
        // Setting a background drawable makes the window paint white behind the list.
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    fun show(anchor: View) {
        popupWindow.showAsDropDown(anchor)
    }
}
