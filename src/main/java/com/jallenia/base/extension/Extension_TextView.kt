package com.jallenia.base.extension

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.TextView

/** Shows the password in plain text or as dots, keeping the cursor at the end. */
fun EditText.textVisible(visible: Boolean) {
    transformationMethod = if (visible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
    // Setting the transformation can move the cursor, so it is put back at the end. Null text
    // counts as 0.
    setSelection(text?.length ?: 0)
}

/** Puts the drawable [res] at the left of the text, at its own size. */
fun TextView.setDrawableLeft(res: Int) {
    // Passing 0 for the other sides clears any drawable there.
    setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
}
