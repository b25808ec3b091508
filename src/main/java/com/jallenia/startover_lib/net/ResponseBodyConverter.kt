/*
 * Retrofit converter that reads the whole response body as a string and parses it with Gson's
 * TypeAdapter into the target type.
 */
package com.jallenia.startover_lib.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.IOException
import java.io.StringReader
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Api返回值 Gson转换
 */
class ResponseBodyConverter<T> internal constructor(
    private val gson: Gson, private val adapter: TypeAdapter<T>
) : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        // string() loads the full body into memory before parsing starts.
        val jsonString = value.string()
        val jsonReader = gson.newJsonReader(StringReader(jsonString))
        try {
            return adapter.read(jsonReader)
        } finally {
            value.close()
            jsonReader.close()
        }

    }
}
