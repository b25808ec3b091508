// Stand-in for the Span class of kotlin-span (me.gujun.android:span, not served): a
// SpannableStringBuilder with a text and a text colour that a child takes from its parent and
// build() lays over its whole content.
package me.gujun.android.span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class Span extends SpannableStringBuilder {
    /** The style every top-level span starts from. */
    public static final Span globalStyle = new Span();

    private CharSequence text = "";
    private Integer textColor;
    private boolean built;

    public Span() {
    }

    public Span(Span parent) {
        textColor = parent.textColor;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }

    /** Takes the given style's values over this span's own. */
    public Span override(Span style) {
        if (style.textColor != null) {
            textColor = style.textColor;
        }
        return this;
    }

    /** Appends the text before what was appended to this span, then styles it all; once. */
    public Span build() {
        if (!built) {
            built = true;
            insert(0, text);
            if (textColor != null && length() > 0) {
                setSpan(new ForegroundColorSpan(textColor), 0, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return this;
    }
}
