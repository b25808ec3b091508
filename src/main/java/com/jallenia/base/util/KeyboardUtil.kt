package com.jallenia.base.util

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** The soft keyboard. */
object KeyboardUtil {
    /** Focuses [editText] and opens the soft keyboard on it. */
    fun showSoftKeyboard(editText: EditText) {
        // Focus comes first because showSoftInput acts on the focused view.
        editText.requestFocus()
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT lets the system decline to open it.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
