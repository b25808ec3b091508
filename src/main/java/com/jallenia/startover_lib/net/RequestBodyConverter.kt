/*
 * Retrofit converter that writes a request object as a JSON body using Gson's TypeAdapter. The
 * JSON goes into an in-memory Okio buffer through a UTF-8 writer, and the buffered bytes become
 * the body.
 */
package com.jallenia.startover_lib.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Converter

class RequestBodyConverter<T> internal constructor(
    private val gson: Gson, val adapter: TypeAdapter<T>
) :
    Converter<T, RequestBody> {

    companion object {
        /**
         * The media type is parsed once and shared by every conversion.
         */
        private val MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8")
        private val UTF_8 = Charset.forName("UTF-8")
    }

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody? {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JsonWriter flushes the OutputStreamWriter into the buffer; without it,
        // buffered characters could be left out of the body.
        jsonWriter.close()
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString())
    }
}
