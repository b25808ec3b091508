/*
 * Checks that the span builder from me.gujun.android.span joins child texts in order and gives the
 * foreground colour span only to the child that sets textColor.
 */
package com.jallenia.startover_lib

import android.text.style.ForegroundColorSpan
import me.gujun.android.span.span
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpanTest {

    @Test
    fun spanColoursOnlyTheChildThatAsksForIt() {
        val text = span {
            span("支出:   ")
            span("12.50") { textColor = 0xFF59BA5F.toInt() }
        }.build()
        assertEquals("支出:   12.50", text.toString())
        // Exactly one ForegroundColorSpan is expected; the plain child must add none.
        val colours = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        assertEquals(1, colours.size)
        // The span's start and end are read back to check that it covers "12.50" and nothing of
        // the label.
        assertEquals("12.50", text.subSequence(text.getSpanStart(colours[0]), text.getSpanEnd(colours[0])).toString())
        assertEquals(0xFF59BA5F.toInt(), colours[0].foregroundColor)
    }
}
