/*
 * Decides whether a local feed ad load should run, starts it off the main thread, and builds the
 * two dialogs used when a user dismisses a feed ad. loadLocalFeed raises a process-wide counter
 * under lock, asks LocalAdConfig whether this count warrants a FEED load, and only then hands a
 * parameter map to loadLocalFeedTask on Dispatchers.IO. isOnDestroy is the guard that the image
 * and dislike code check before touching views. The suggestion dialog tracks the soft keyboard
 * through a global layout listener and moves its tip via adjustLayoutForKeyboard.
 */
package com.jallenia.ad.localfeed

import android.app.Dialog
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.jallenia.ad.R
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.config.LocalAdConfig
import com.jallenia.ad.config.LocalAdType
import com.jallenia.ad.listener.FeedAdListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LocalFeedManager {

    /**
     * Guards every read and write of feedCount, which all callers of loadLocalFeed share.
     */
    @Volatile
    var lock: Any = Any()

    /**
     * Number of loadLocalFeed calls so far, including calls that end up loading nothing.
     */
    private var feedCount: Int = 0

    fun loadLocalFeed(activity: FragmentActivity, adContainer: ViewGroup?, listener: FeedAdListener? = null, showAfterRender: Boolean = true) {
        incrementCount()
        // The count is raised before this check, so it includes this call; for example, the third
        // call passes 3. A null container below still counts, and a failed check returns without
        // any listener callback.
        if (!LocalAdConfig.isNeedLoad(getFeedCount(), LocalAdType.FEED)) {
            return
        }
        adContainer ?: return
        // Request parameters are read from the SDK config on the calling thread, before the work
        // moves to IO.
        val map = hashMapOf(
            "projectId" to SQAdManager.adConfig.projectId,
            "channel" to SQAdManager.adConfig.channel,
            "version" to SQAdManager.adConfig.version,
            "appClient" to SQAdManager.adConfig.appClient
        )
        // Runs in the activity's lifecycleScope, so the load is cancelled when the activity is
        // destroyed.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            loadLocalFeedTask(map, adContainer, activity, listener, showAfterRender)
        }
    }

    private fun incrementCount() {
        synchronized(lock) {
            feedCount++
        }
    }

    private fun getFeedCount(): Int {
        synchronized(lock) {
            return feedCount
        }
    }

    /**
     * Only a finishing FragmentActivity counts; a view whose context is any other type always
     * yields false.
     */
    fun isOnDestroy(view: View): Boolean {
        val context = view.context
        return context is FragmentActivity && context.isFinishing
    }

    /**
     * Pushes tvTip up by the keyboard height or back to zero margin; tvTip must sit in a
     * RelativeLayout, or the cast throws ClassCastException.
     */
    fun adjustLayoutForKeyboard(isVisible: Boolean, tvTip: TextView, keyboardHeight: Int) {
        if (isVisible) {
            val params = tvTip.layoutParams as RelativeLayout.LayoutParams
            params.bottomMargin = keyboardHeight
            tvTip.layoutParams = params
        } else {
            val params = tvTip.layoutParams as RelativeLayout.LayoutParams
            params.bottomMargin = 0
            tvTip.layoutParams = params
        }
    }

    /**
     * Shows a full-width close-reason dialog and returns it already showing; every reason ends in
     * close, and the suggestion entry ends in suggestionCallBack.
     */
    fun showCloseDialog(activity: FragmentActivity, close: () -> Unit, suggestionCallBack: () -> Unit): Dialog {
        val dialog = Dialog(activity, R.style.FeedCloseDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_close_feed, null)
        val tv1 = view.findViewById<TextView>(R.id.tv1)
        val tv2 = view.findViewById<TextView>(R.id.tv2)
        val tv3 = view.findViewById<TextView>(R.id.tv3)
        val tv4 = view.findViewById<TextView>(R.id.tv4)
        val tv5 = view.findViewById<TextView>(R.id.tv5)
        val tv6 = view.findViewById<TextView>(R.id.tv6)
        val tv7 = view.findViewById<TextView>(R.id.tv7)
        val tvSuggestion = view.findViewById<TextView>(R.id.tv_suggestion)
        // Dismissing before close means close runs after the dialog is gone; since tv2 to tv7
        // click tv1, this is the single close path.
        tv1.setOnClickListener {
            dialog.dismiss()
            close.invoke()
        }
        // The other reasons close the feed the same way as the first one
        tv2.setOnClickListener { tv1.performClick() }
        tv3.setOnClickListener { tv1.performClick() }
        tv4.setOnClickListener { tv1.performClick() }
        tv5.setOnClickListener { tv1.performClick() }
        tv6.setOnClickListener { tv1.performClick() }
        tv7.setOnClickListener { tv1.performClick() }
        tvSuggestion.setOnClickListener {
            dialog.dismiss()
            suggestionCallBack.invoke()
        }
        dialog.setContentView(view)
        val window: Window? = dialog.window
        if (window != null) {
            val attributes = window.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }
        // Back press or an outside tap dismisses the dialog without calling close or
        // suggestionCallBack.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * Shows a bottom-anchored, full-width feedback dialog with a text field; the close icon only
     * dismisses, while submit dismisses and then calls close.
     */
    fun showSuggestionDialog(activity: FragmentActivity, close: () -> Unit): Dialog {
        val dialog = Dialog(activity, R.style.FeedSuggestionDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_other_suggestion, null)
        val ivClose = view.findViewById<View>(R.id.iv_close)
        val tvSubmit = view.findViewById<View>(R.id.tv_submit)
        val et = view.findViewById<EditText>(R.id.et)
        val tvTip = view.findViewById<TextView>(R.id.tv_tip)
        ivClose.setOnClickListener {
            dialog.dismiss()
            view.viewTreeObserver.removeOnGlobalLayoutListener { close.invoke() }
        }
        tvSubmit.setOnClickListener {
            dialog.dismiss()
            close.invoke()
            view.viewTreeObserver.removeOnGlobalLayoutListener { close.invoke() }
        }
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The tip is shown only while the field is null or empty, and it hides once text
                // is typed.
                tvTip.visibility = if (s.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        })
        dialog.setContentView(view)
        val window: Window? = dialog.window
        if (window != null) {
            val attributes = window.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.BOTTOM
            window.attributes = attributes
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Keep the tip above the soft keyboard while it is shown
                val rect = Rect()
                view.getWindowVisibleDisplayFrame(rect)
                // Anything below the visible frame is taken as keyboard. With a 2400px root and a
                // frame bottom of 1500, keyboardHeight is 900 and the tip's bottom margin becomes
                // 900. With the frame reaching 2400, the margin resets to 0.
                val keyboardHeight = view.rootView.height - rect.bottom
                adjustLayoutForKeyboard(keyboardHeight > 0, tvTip, keyboardHeight)
            }
        })
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }
}
