package unnamed

import android.view.View
import android.widget.PopupWindow

/** The ledger popup's "切换账本" header: closes the popup ([kind] 0 is the only one used). */
class PopupClickListener(private val popup: PopupWindow, private val kind: Int) : View.OnClickListener {
    /**
     * kind is not read; every click closes the popup.
     */
    override fun onClick(v: View?) = popup.dismiss()
}
