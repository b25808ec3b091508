package com.jallenia.calendar.view

import android.content.Context
import android.text.SpannedString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.calendar.data.bean.LabelBean
import com.jallenia.calendar.databinding.MyKeyboardLayoutBinding
import com.jallenia.calendar.util.DialogHelper
import unnamed.ActionClickListener4
import unnamed.ClearInputClickListener
import unnamed.ClickDispatchListener
import unnamed.DecimalInputFilter
import unnamed.KeyboardActionListener
import unnamed.MultiActionClickListener3
import unnamed.MultiCallbackHandler
import unnamed.ViewClickHandler4
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The bill keyboard: types an amount into [MyKeyboardLayoutBinding.tvResult] (within
 * [DecimalInputFilter]'s rules), picks a label from the row of labels and a date, and hands them
 * on through [listener].
 */
class KeyboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** The done key ([KeyboardActionListener.onAction]) and the cancel of the host. */
    interface Listener : KeyboardActionListener {
        fun cancel()
    }

    @JvmField
    val binding: MyKeyboardLayoutBinding = MyKeyboardLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /** 1: the done key confirms the bill; 2: it confirms and keeps the keyboard for the next one. */
    @JvmField
    var keyType: Int = 1

    @JvmField
    var selectedLabel: String = ""

    @JvmField
    var adapter: KeyboardViewAdapter? = KeyboardViewAdapter()

    @JvmField
    var selectedDate: Date = Date()

    @JvmField
    var listener: Listener? = null

    /**
     * Applied only in type(). The delete and clear keys set tvResult directly, outside its rules.
     */
    private val amountFilter = DecimalInputFilter(MAX_AMOUNT)

    init {
        binding.rvLabel.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvLabel.adapter = adapter
        adapter?.setOnItemClickListener(OnItemClickListener { adapter, _, position -> selectLabel(adapter.getItem(position) as LabelBean) })
        binding.ivClearLabel.setOnClickListener(ClearInputClickListener(binding, this))
        // Each digit key enters its own text, so a key's label must be exactly the character it
        // types.
        binding.glDigits.children.forEach { key -> key.setOnClickListener { type((key as TextView).text.toString()) } }
        binding.tvDelete.setOnClickListener {
            val text = binding.tvResult.text
            // The last character deleted leaves "0", so tvResult is never empty: "12.5" → "12." →
            // "12" → "1" → "0".
            binding.tvResult.text = if (text.length > 1) text.subSequence(0, text.length - 1) else "0"
        }
        binding.tvClear.setOnClickListener(ViewClickHandler4(this, 1))
        binding.tvDone.setOnClickListener(MultiActionClickListener3(this, 3))
        binding.tvCancel.setOnClickListener(ActionClickListener4(this, 5))
        binding.llDate.setOnClickListener(ClickDispatchListener(this, 4))
        // keyType is read only here, so refreshKeys() must run again after keyType changes.
        refreshKeys()
        showDate(selectedDate)
    }

    /** The labels the keyboard offers. */
    fun setLabels(names: List<String>) {
        // A label whose name equals selectedLabel comes back selected. With duplicate names, all
        // of them are marked.
        adapter?.setList(names.map { LabelBean(it, it == selectedLabel) })
    }

    /** Shows the done key of [keyType]. */
    fun refreshKeys() {
        binding.tvDone.text = if (keyType == 2) "再记" else "完成"
    }

    private fun selectLabel(label: LabelBean) {
        // Selection goes by identity, so only the tapped item is marked even among equal names.
        adapter?.data?.forEach { it.isSelect = it === label }
        // The whole list is redrawn because the old selection may be anywhere in it.
        adapter?.notifyDataSetChanged()
        selectedLabel = label.name
        binding.tvLabel.text = label.name
        binding.tvLabel.visibility = View.VISIBLE
    }

    /** One key of the amount; a leading "0" is replaced, the rest follows [DecimalInputFilter]. */
    private fun type(key: String) {
        // A lone "0" is dropped before a digit, so "0" then "5" gives "5". A "." keeps it and
        // gives "0.".
        val current = binding.tvResult.text.toString().let { if (it == "0" && key != ".") "" else it }
        val dest = SpannedString(current)
        // The key is offered to the filter as if inserted at the end of the current text.
        val out = amountFilter.filter(key, 0, key.length, dest, current.length, current.length)
        binding.tvResult.text = when {
            // Per the InputFilter contract, null accepts the key as typed, an empty result rejects
            // it, and anything else replaces it.
            out == null -> current + key
            // A rejected key restores the old text, so after "0" it still shows "0" rather than
            // blank.
            out.isEmpty() -> binding.tvResult.text
            else -> current + out
        }
    }

    private fun showDate(date: Date) {
        selectedDate = date
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        // Both dates are compared as yyyy-MM-dd text, so any moment of today shows "今天".
        val today = format.format(date) == format.format(Date())
        binding.todayTag.visibility = if (today) View.VISIBLE else View.GONE
        binding.dateText.text = if (today) "今天" else format.format(date)
    }

    companion object {
        private const val MAX_AMOUNT = 99999999f

        /** The date: picks another day in the date-picker dialog. */
        @JvmStatic
        fun pickDate(view: KeyboardView) {
            // The view's context must be a FragmentActivity, or this cast throws.
            DialogHelper.showDatePickerDialog(view.context as FragmentActivity, view.selectedDate, MultiCallbackHandler(view, 0)::onDateSelected)
        }

        /** The done key. */
        @JvmStatic
        fun onActionClick(view: KeyboardView) {
            // With no listener set, the done key does nothing.
            view.listener?.onAction()
        }

        /** The clear key: the amount starts again from "0". */
        @JvmStatic
        fun clearAmount(view: KeyboardView) {
            // The amount resets to "0", the same floor the delete key keeps.
            view.binding.tvResult.text = "0"
        }
    }
}
