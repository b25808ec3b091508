package me.gujun.android.span

/**
 * Kotlin style function to invoke Span and return an [a]
 *
 * @param init Action
 * @return the built span
 */
fun span(init: a.() -> Unit): a {
    val sb = a()
    sb.i(a.c.b())
    sb.init()
    sb.c()
    return sb
}

/**
 * Kotlin style extension function to append to [a]
 *
 * @param text Text
 * @param init Action
 * @return the receiver
 */
fun a.span(text: CharSequence, init: a.() -> Unit = {}): a {
    // The child is built from this receiver and appended to it; the receiver is returned so calls
    // can chain.
    val sb = a(this)
    sb.l(text)
    sb.init()
    sb.c()
    append(sb)
    return this
}
