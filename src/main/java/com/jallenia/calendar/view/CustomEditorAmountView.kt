/*
 * Inflates its layout into itself and wires the amount text, cancel, delete, clear and date row to
 * listener objects built with this view. init then shows the current date. showDate stores the
 * date and, when it falls on the current day, shows "今天" with the today tag; otherwise it shows
 * the yyyy-MM-dd text. pickDate opens the shared date-picker dialog on selectedDate and passes the
 * picked day to a handler built with this view. clearAmount resets the amount to "0".
 */
package com.jallenia.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.jallenia.calendar.databinding.CustomEditorAmountLayoutBinding
import com.jallenia.calendar.util.DialogHelper
import unnamed.ClickHandler
import unnamed.ActionClickListener3
import unnamed.ClickDispatchListener
import unnamed.KeyboardListener
import unnamed.ViewClickHandler3
import unnamed.MultiCallbackHandler
import unnamed.ViewClickHandler4
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The amount editor of a bill: the amount (a tap asks the host for the keyboard through
 * [keyboardListener]), its date and a cancel for the host ([callback]).
 */
class CustomEditorAmountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface Callback {
        fun cancel()
    }

    @JvmField
    val binding: CustomEditorAmountLayoutBinding = CustomEditorAmountLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var keyboardListener: KeyboardListener? = null

    @JvmField
    var callback: Callback? = null

    /**
     * Starts as now and is replaced on every showDate call.
     */
    @JvmField
    var selectedDate: Date = Date()

    init {
        binding.amountText.setOnClickListener(ActionClickListener3(this, 0))
        binding.tvCancel.setOnClickListener(ClickHandler(this, 2))
        binding.tvDelete.setOnClickListener(ViewClickHandler3(this, 1))
        binding.tvClear.setOnClickListener(ViewClickHandler4(this, 0))
        binding.llDate.setOnClickListener(ClickDispatchListener(this, 2))
        showDate(selectedDate)
    }

    private fun showDate(date: Date) {
        selectedDate = date
        // Both dates use the same pattern, so "today" compares calendar days and ignores the time:
        // 23:59 yesterday still shows as a date.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val today = format.format(date) == format.format(Date())
        binding.todayTag.visibility = if (today) View.VISIBLE else View.GONE
        binding.dateText.text = if (today) "今天" else format.format(date)
    }

    companion object {
        /** The date: picks another day in the date-picker dialog. */
        @JvmStatic
        fun pickDate(view: CustomEditorAmountView) {
            // The view's context must be a FragmentActivity, or the cast throws.
            DialogHelper.showDatePickerDialog(view.context as FragmentActivity, view.selectedDate, MultiCallbackHandler(view, 2)::onDateSelected)
        }

        /** The clear key: the amount starts again from "0". */
        @JvmStatic
        fun clearAmount(view: CustomEditorAmountView) {
            view.binding.amountText.text = "0"
        }
    }
}
