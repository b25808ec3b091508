/*
 * Returns the MD5 digest of a string's UTF-8 bytes as lowercase hex, with two characters per byte.
 */
package com.jallenia.ad.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Util {
    /**
     * md5
     *
     * @throws NoSuchAlgorithmException
     */
    @Throws(NoSuchAlgorithmException::class)
    fun md5(content: String): String {
        val digest = MessageDigest.getInstance("MD5")
        val bytes = digest.digest(content.toByteArray(charset("UTF-8")))
        //可变字符串
        val stringBuilder = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // A negative byte sign-extends, so -1 gives ffffffff and the last two digits give ff,
            // while bytes below 0x10 are zero padded.
            var temp = Integer.toHexString(b.toInt())
            if (b < 0x10) {
                temp = "0$temp"
            }
            stringBuilder.append(temp.substring(temp.length - 2))
        }
        return stringBuilder.toString()
    }
}
