package me.gujun.android.span

/**
 * Kotlin style function to invoke Span and return a [Span]
 *
 * @param init Action
 * @return the built span
 */
fun span(init: Span.() -> Unit): Span {
    val sb = Span()
    sb.override(Span.globalStyle)
    sb.init()
    sb.build()
    return sb
}

/**
 * Kotlin style extension function to append to [Span]
 *
 * @param text Text
 * @param init Action
 * @return the receiver
 */
fun Span.span(text: CharSequence, init: Span.() -> Unit = {}): Span {
    // The child is built from this receiver and appended to it; the receiver is returned so calls
    // can chain.
    val sb = Span(this)
    sb.text = text
    sb.init()
    sb.build()
    append(sb)
    return this
}
