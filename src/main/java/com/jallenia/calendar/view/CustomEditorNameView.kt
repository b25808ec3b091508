package com.jallenia.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.jallenia.calendar.databinding.CustomEditorNameLayoutBinding
import unnamed.ActionRunnable2
import unnamed.ViewClickHandler2

/**
 * The remark editor of a bill, shown over the screen: opens on a name and its remark with the
 * soft keyboard up, and hands both to [onConfirm] on "确定".
 */
class CustomEditorNameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    @JvmField
    val binding: CustomEditorNameLayoutBinding = CustomEditorNameLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Defaults to a no-op, so a confirm before the host sets this does nothing.
     */
    var onConfirm: (String, String) -> Unit = NoOpNameRemarkCallback

    init {
        // Hidden until show() is called.
        visibility = View.GONE
        binding.tvSure.setOnClickListener {
            // Both texts are read before closeDialog(), which only hides the view and leaves the
            // text in place.
            onConfirm(binding.tvName.text.toString(), binding.etRemark.text.toString())
            closeDialog()
        }
        binding.tvClose.setOnClickListener(ViewClickHandler2(this, 1))
    }

    /** Opens the editor on [name] and [remark]. */
    fun show(name: String, remark: String) {
        binding.tvName.text = name
        binding.etRemark.setText(remark)
        binding.hintView.visibility = View.GONE
        visibility = View.VISIBLE
        // Posted, so it runs after this visibility change rather than within this call.
        post(ActionRunnable2(this, 2))
    }

    /** Closes the editor and its soft keyboard. */
    fun closeDialog() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The remark field's window token is used, which exists while the view is attached.
        imm.hideSoftInputFromWindow(binding.etRemark.windowToken, 0)
        binding.hintView.visibility = View.GONE
        visibility = View.GONE
    }
}
