package unnamed

import android.content.Context
import android.widget.PopupWindow

/** The home page's ledger popup; [callback] runs each time it closes. */
class LedgerPopupWindow(context: Context) : PopupWindow(context) {
    var callback: (() -> Unit)? = null

    override fun dismiss() {
        // The popup is closed before the callback runs.
        super.dismiss()
        callback?.invoke()
    }
}
