/*
 * Writes to the Android log with a tag naming the calling method, file and line, plus a star
 * marking whether the call came from the main thread. The public level methods all go through the
 * two private log overloads into formatTag.
 */
package com.jallenia.ad.util

import android.util.Log

object LogUtil {

    private fun formatTag(tag: String?): String {

        val tagBuilder = StringBuilder()
        // Frame 0 is formatTag, frame 1 is log and frame 2 is the public method, so adding another
        // wrapper layer would shift the caller away from index 3.
        val elements = Throwable().stackTrace

        var file = "Unknown-File"
        var func = "Unknown"
        var line = -1
        // 下标3为调用日志方法的位置
        if (elements.size > 3) {
            file = elements[3].fileName ?: file
            func = elements[3].methodName ?: func
            line = elements[3].lineNumber
        }
        tagBuilder.append(if ("main" == Thread.currentThread().name) '★' else '☆')
        tagBuilder.append(func)
        tagBuilder.append('(').append(file).append(":").append(line).append(") ")
        // A null tag appends the text null, while the tag-less overloads pass an empty string.
        return tagBuilder.toString() + tag
    }

    private fun log(type: Int, content: String) {
        Log.println(type, formatTag(""), content)
    }

    private fun log(type: Int, tag: String?, content: String) {
        Log.println(type, formatTag(tag), content)
    }

    fun d(content: String) {
        log(Log.DEBUG, content)
    }

    fun e(content: String) {
        log(Log.ERROR, content)
    }

    fun i(content: String) {
        log(Log.INFO, content)
    }

    fun w(content: String) {
        log(Log.WARN, content)
    }

    fun d(tag: String, content: String) {
        log(Log.DEBUG, tag, content)
    }

    fun e(tag: String, content: String) {
        log(Log.ERROR, tag, content)
    }

    fun i(tag: String, content: String) {
        log(Log.INFO, tag, content)
    }

    fun w(tag: String, content: String) {
        log(Log.WARN, tag, content)
    }

    fun e(tr: Throwable) {
        log(Log.ERROR, Log.getStackTraceString(tr))
    }
}
