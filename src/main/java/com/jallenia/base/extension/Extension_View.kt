package com.jallenia.base.extension

import android.view.View

/** Hides the view and frees its space. */
fun View.setGone() {
    // GONE frees the layout space, unlike INVISIBLE.
    visibility = View.GONE
}

/** Shows the view. */
fun View.setVisible() {
    visibility = View.VISIBLE
}
