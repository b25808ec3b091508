package com.jallenia.base.util

import android.content.Context
import android.widget.Toast
import org.koin.java.KoinJavaComponent

/** Short toasts on the app's context. */
object ToastUtil {
    fun showShort(msg: String) {
        // Uses the application Context from Koin, so Koin must be running.
        Toast.makeText(KoinJavaComponent.get(Context::class.java), msg, Toast.LENGTH_SHORT).show()
    }
}
