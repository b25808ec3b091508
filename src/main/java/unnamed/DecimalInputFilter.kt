/*
 * Filters decimal typing into a field: returning null keeps the typed text, "" drops it, and "0."
 * replaces a point typed into an empty field. The field text with the new text appended must parse
 * as a Float within 0..maxValue, or maxValue..0 when maxValue is not positive; unparsable text is
 * dropped.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned

// 设置Decimal格式的数值输入范围
class DecimalInputFilter(private val maxValue: Float) : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        try {
            //限制第一位输入.在第一位
            if (source == "." && dest.toString().isEmpty()) {
                return "0."
            }
            //限制小数点后只能输入4位小数
            if (dest.toString().contains(".")) {
                val index =
                    dest.toString().indexOf(".", 0, false)
                val result = dest.toString()
                    .substring(index)
                // The substring starts at the point, so ".1234" has length 5, and further typing
                // is dropped once four decimals exist.
                if (result.length == 5) {
                    return ""
                }
            }
            //将已有字符串和新增字符串连接起来并转为float类型
            val newValstr = StringBuilder()
                .append(dest)
                .append(source)
                .toString()
            val newVal = newValstr.toFloat()
            if (maxValue > 0 && newVal in 0f..maxValue) {
                return null
            } else if (maxValue <= 0 && maxValue <= newVal && newVal <= 0f) {
                return null
            }
        } catch (e: Exception) {
            return ""
        }

        return ""
    }
}
