/*
 * Reads text from the app's assets or from a file path as UTF-8, and creates directories or empty
 * files on demand. Both readers return whatever was read before an IOException, or an empty string
 * if opening fails, after printing the exception. createOrExistsFile relies on createOrExistsDir
 * to build missing parent folders before it creates the file itself.
 */
package com.jallenia.base.util

import com.didichuxing.doraemonkit.util.Utils
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/**
 * 文件相关操作，代表有：读取asset文件，读取手机文件
 */
object FileUtil {

    /**
     * Uses the application from Utils, so no caller context is needed; a null path throws
     * NullPointerException, which the IOException handler does not catch.
     */
    fun ReadAsset(path: String?): String {
        val contentBuffer = StringBuilder()
        var reader: BufferedReader? = null
        try {
            val manager = Utils.getApp().assets
            val input = manager.open(path!!)
            val isr = InputStreamReader(input, StandardCharsets.UTF_8)
            reader = BufferedReader(isr)
            var line: String? = ""
            // readLine strips line terminators, so the lines "a" and "b" come back as "ab";
            // ReadFile joins lines the same way.
            while (reader.readLine().also { line = it } != null) {
                contentBuffer.append(line)
            }
            reader.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
        }
        return contentBuffer.toString()
    }

    fun ReadFile(path: String?): String {
        val contentBuffer = StringBuilder()
        var reader: BufferedReader? = null
        try {
            val input: InputStream = FileInputStream(path)
            val isr = InputStreamReader(input, StandardCharsets.UTF_8)
            reader = BufferedReader(isr)
            var line: String? = ""
            while (reader.readLine().also { line = it } != null) {
                contentBuffer.append(line)
            }
            reader.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
        }
        return contentBuffer.toString()
    }

    fun createOrExistsDir(file: File?): Boolean {
        // A null file gives false, and so does an existing plain file at that path, which is left
        // unchanged rather than replaced.
        return file != null && if (file.exists()) file.isDirectory else file.mkdirs()
    }

    fun createOrExistsFile(filePath: String): Boolean {
        val file = File(filePath)
        if (file.exists()) return file.isFile
        if (!createOrExistsDir(file.parentFile)) return false
        try {
            return file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }
}
