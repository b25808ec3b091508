package com.jallenia.calendar

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Sends a bill to the local server (bill/add), which keeps it for the chart statistics. */
fun addBill(bookId: String?, type: Int, categoryId: String, categoryName: String, amount: String, date: String) {
    val form = listOfNotNull(bookId?.let { "bookId" to it }, "type" to "$type", "categoryId" to categoryId,
        "categoryName" to categoryName, "amount" to amount, "date" to date)
        .joinToString("&") { (k, v) -> "$k=" + URLEncoder.encode(v, "UTF-8") }
    val connection = URL("http://127.0.0.1:18080/bill/add").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.outputStream.use { it.write(form.toByteArray()) }
    check(connection.responseCode == 200)
}
