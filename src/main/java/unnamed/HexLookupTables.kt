/*
 * Holds a 256-entry table that packs the two lowercase hex digits of each byte value into one Int,
 * with the high-nibble digit's char code in bits 8 and up and the low-nibble digit's code in bits
 * 0 to 7.
 */
package unnamed

/**
 * 静态查找表
 *
 * 此对象在首次被访问时自动初始化，且只初始化一次。
 * Kotlin 的 object 声明天然线程安全，无需额外同步。
 */
internal object HexLookupTables {
  private const val HEX_DIGITS_LOWERCASE = "0123456789abcdef"
  private const val HEX_DIGITS_UPPERCASE = "0123456789ABCDEF"

  /**
   * 字节转双十六进制字符查找表
   * 索引：字节值 (0-255)
   * 值：高4位和低4位的十六进制字符编码
   */
  @JvmStatic
  val hexBytePairs: IntArray = IntArray(256).also {
    for (i in it.indices) {
      // For i = 171: i shr 4 is 10, giving 'a', and i and 0xF is 11, giving 'b', so the entry is
      // ('a'.code shl 8) or 'b'.code.
      it[i] = (HEX_DIGITS_LOWERCASE[i shr 4].code shl 8) or HEX_DIGITS_LOWERCASE[i and 0xF].code
    }
  }

  init {
    // 以下各表与上表一同构建，但未被保存
    val upperHexBytePairs = IntArray(256)
    for (i in upperHexBytePairs.indices) {
      upperHexBytePairs[i] = (HEX_DIGITS_UPPERCASE[i shr 4].code shl 8) or HEX_DIGITS_UPPERCASE[i and 0xF].code
    }
    val hexDigitValues = IntArray(256) { -1 }
    HEX_DIGITS_LOWERCASE.forEachIndexed { index, c -> hexDigitValues[c.code] = index }
    HEX_DIGITS_UPPERCASE.forEachIndexed { index, c -> hexDigitValues[c.code] = index }
    val hexDigitLongValues = LongArray(256) { -1L }
    HEX_DIGITS_LOWERCASE.forEachIndexed { index, c -> hexDigitLongValues[c.code] = index.toLong() }
    HEX_DIGITS_UPPERCASE.forEachIndexed { index, c -> hexDigitLongValues[c.code] = index.toLong() }
  }
}
